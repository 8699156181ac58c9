// Stand-in for the image-cropper library's CropImage entry point (library not served): builds the
// intent for CropImageActivity and reads its result.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ImageCropper {

    public static final int REQUEST_CODE = 203;
    public static final int RESULT_ERROR = 204;
    public static final String EXTRA_SOURCE = "crop_source";
    public static final String EXTRA_ASPECT_X = "crop_aspect_x";
    public static final String EXTRA_ASPECT_Y = "crop_aspect_y";
    public static final String EXTRA_RESULT = "crop_result";
    public static final String EXTRA_ERROR = "crop_error";

    public static Builder activity(Uri uri) {
        return new Builder(uri);
    }

    /**
     * Null when the crop screen returned no data (cancelled).
     */
    public static CropImageView.CropResult getActivityResult(Intent intent) {
        if (intent == null) {
            return null;
        }
        return new CropImageView.CropResult((Uri) intent.getParcelableExtra(EXTRA_RESULT),
                (Exception) intent.getSerializableExtra(EXTRA_ERROR));
    }

    public static class Builder {
        public Uri source;
        public int aspectX = 1;
        public int aspectY = 1;
        /**
         * Kept for the call; the stand-in crop has no overlay to draw it on.
         */
        public CropImageView.Guidelines guidelines;

        public Builder(Uri source) {
            this.source = source;
        }

        /**
         * This builder only stores the two numbers for the intent, whereas the library's
         * setAspectRatio also fixes the crop frame to that ratio.
         */
        public Builder setAspectRatio(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        public Builder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, this.source);
            intent.putExtra(EXTRA_ASPECT_X, this.aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, this.aspectY);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
