// SKELETON (helper "stickers" completes it)
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageView;

public class ImageCropper {

    public static Builder activity(Uri uri) {
        return new Builder();
    }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        return new CropImageView.CropResult();
    }

    public static class Builder {
        public Builder setAspectRatio(int x, int y) {
            return this;
        }

        public Builder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public void start(Activity activity) {
        }
    }
}
