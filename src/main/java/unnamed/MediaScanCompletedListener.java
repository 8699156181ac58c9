/*
 * Scan-completed callback that stores the Uri reported by the media scanner in the activity's
 * savedUri field, ignoring the path argument.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener{
	public final MyCreationActivity activity;
	public MediaScanCompletedListener(MyCreationActivity objActivity){
		this.activity = objActivity;
	}
	@Override
	public void onScanCompleted(String path, Uri uri) {
		activity.savedUri = uri;
	}
}
