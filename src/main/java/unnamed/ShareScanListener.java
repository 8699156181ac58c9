/*
 * Media-scan callback that stores the content uri produced for the scanned file in
 * ShareActivity.imageUri, where later code in that activity can read it. The scanned path itself
 * is ignored.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.ShareActivity;

public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ShareActivity activity;
    public ShareScanListener(ShareActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.imageUri = uri;
    }
}
