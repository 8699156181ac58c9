/*
 * Dialog button handler for MyCreationActivity: the negative button only closes the dialog, while
 * the positive button calls discardImage before dismissing.
 */
package unnamed;

import android.content.DialogInterface;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class DiscardDialogClickListener implements DialogInterface.OnClickListener {
	public final MyCreationActivity activity;
	public DiscardDialogClickListener(MyCreationActivity objActivity){
		this.activity = objActivity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other button code, such as neutral, matches no case and leaves the dialog open.
		switch (which) {
		case DialogInterface.BUTTON_NEGATIVE:
			dialog.dismiss();
			break;
		case DialogInterface.BUTTON_POSITIVE:
			activity.discardImage();
			dialog.dismiss();
			break;
		}
	}
}
