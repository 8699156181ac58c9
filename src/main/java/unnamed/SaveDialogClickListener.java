/*
 * Dialog button handler for MyCreationActivity: negative only dismisses, while positive records
 * the item in historyDb, finishes the activity and then dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class SaveDialogClickListener implements DialogInterface.OnClickListener {
	public final MyCreationActivity activity;
	public SaveDialogClickListener(MyCreationActivity objActivity){
		this.activity = objActivity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_NEGATIVE:
			dialog.dismiss();
			break;
		case DialogInterface.BUTTON_POSITIVE:
			// The id is stored as a string, so itemId 7 becomes "7", paired with itemName.
			activity.historyDb.insert(String.valueOf(activity.itemId), activity.itemName);
			activity.finishActivity();
			dialog.dismiss();
			break;
		}
	}
}
