package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.app.Activity;
import android.net.Uri;

// SKELETON (helper "creations" completes it)
public class ShareActivity extends Activity {
    public Uri imageUri;

    public static void share(ShareActivity activity) {
    }
}
