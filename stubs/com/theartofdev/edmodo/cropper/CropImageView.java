// Stand-in for the image-cropper library's CropImageView (library not served): only the nested
// types the app uses, Guidelines and CropResult.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /**
     * The outcome of a crop: the cropped image's Uri, or the error that stopped it.
     */
    public static class CropResult {
        public Uri uri;
        public Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return this.uri;
        }

        public Exception getError() {
            return this.error;
        }
    }
}
