/*
 * Dialog listener for the photo source list. The tapped index picks a label from items, and the
 * label text decides between launching the camera, opening the gallery or dismissing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class PhotoSourceClickListener implements DialogInterface.OnClickListener {

    public final EditActivity activity;
    /**
     * This must be the same array the dialog lists, so that which points at the label the user
     * saw.
     */
    public CharSequence[] items;

    public PhotoSourceClickListener(EditActivity editActivity, CharSequence[] items) {
        this.activity = editActivity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Matching is by exact text, so a label other than these three does nothing.
        if (this.items[which].equals("Take Photo")) {
            EditActivity.launchCamera(this.activity);
        } else if (this.items[which].equals("Choose from Library")) {
            this.activity.openGallery();
        } else if (this.items[which].equals("Cancel")) {
            dialogInterface.dismiss();
        }
    }
}
