// SKELETON (helper "stickers" completes it)
package com.theartofdev.edmodo.cropper;

import android.app.Activity;

public class CropImageActivity extends Activity {
}
