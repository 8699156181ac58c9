package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "creations" completes it)
public class ScanCompletedListener implements android.media.MediaScannerConnection.OnScanCompletedListener {
    public final EditActivity.SaveImageTask task;

    public ScanCompletedListener(EditActivity.SaveImageTask task) {
        this.task = task;
    }
    @Override
    public void onScanCompleted(String path, android.net.Uri uri) {
    }

}
