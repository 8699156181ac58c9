/*
 * Media-scan completion callback that holds a MyCreationActivity reference. onScanCompleted
 * ignores both the scanned path and the resulting uri, so a scan using this callback changes
 * nothing in the activity.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

// No-op scan callback
public class MyCreationScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MyCreationActivity activity;
    public MyCreationScanListener(MyCreationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
