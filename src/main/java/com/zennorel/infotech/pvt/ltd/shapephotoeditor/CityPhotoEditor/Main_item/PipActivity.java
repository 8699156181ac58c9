package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View.MaskableFrameLayout;

// SKELETON (helper "shapes" completes it)
public class PipActivity extends Activity {
    public static Bitmap resultBitmap;
    public View frameView;
    public MaskableFrameLayout maskView;
    public ImageView photoView;

    public static View getFrameView(PipActivity activity) {
        return activity.frameView;
    }

    public static MaskableFrameLayout getMaskView(PipActivity activity) {
        return activity.maskView;
    }

    public static ImageView getPhotoView(PipActivity activity) {
        return activity.photoView;
    }
}
