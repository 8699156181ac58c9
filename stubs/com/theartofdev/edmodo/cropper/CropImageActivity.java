// Stand-in for the image-cropper library's CropImageActivity (library not served): no cropping UI;
// it cuts the centred rectangle of the asked aspect ratio at once.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ImageCropper;

/**
 * Decodes the source, writes the centred crop as a PNG in the cache dir and finishes with
 * RESULT_OK and its Uri, or with ImageCropper.RESULT_ERROR and the error.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(ImageCropper.EXTRA_SOURCE);
        // When the aspect extras are missing, the stub falls back to 1:1, so every crop has a
        // fixed ratio. The library's activity lets the user crop freely unless a fixed ratio is
        // asked for.
        int aspectX = intent.getIntExtra(ImageCropper.EXTRA_ASPECT_X, 1);
        int aspectY = intent.getIntExtra(ImageCropper.EXTRA_ASPECT_Y, 1);
        try {
            File file = crop(source, aspectX, aspectY);
            setResult(RESULT_OK, new Intent().putExtra(ImageCropper.EXTRA_RESULT, Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(ImageCropper.RESULT_ERROR, new Intent().putExtra(ImageCropper.EXTRA_ERROR, e));
        }
        finish();
    }

    public File crop(Uri source, int aspectX, int aspectY) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The widest rectangle of the ratio that fits, centred.
        if ((long) width * aspectY > (long) height * aspectX) {
            width = height * aspectX / aspectY;
        } else {
            height = width * aspectY / aspectX;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        File file = File.createTempFile("cropped", ".png", getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
