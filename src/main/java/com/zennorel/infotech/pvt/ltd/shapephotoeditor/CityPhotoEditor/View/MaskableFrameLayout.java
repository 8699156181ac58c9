package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// SKELETON (helper "shapes" completes it)
public class MaskableFrameLayout extends FrameLayout {

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMask(int drawableRes) {
    }

    public static void logWarning(MaskableFrameLayout layout, String message) {
    }

    public static void setMask(MaskableFrameLayout layout, Bitmap mask) {
    }

    public static Bitmap computeMask(MaskableFrameLayout layout, Rect bounds) {
        return null;
    }

    public static Rect getLayoutBounds(MaskableFrameLayout layout) {
        return null;
    }
}
