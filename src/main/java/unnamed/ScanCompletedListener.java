/*
 * Callback handed to the media scanner, built with the save task it belongs to. The task is stored
 * but never read here, and nothing waits on the scan's completion.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// No-op scan callback: the scan only makes the saved PNG known to MediaStore.
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final EditActivity.SaveImageTask task;
    public ScanCompletedListener(EditActivity.SaveImageTask task) {
        this.task = task;
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
