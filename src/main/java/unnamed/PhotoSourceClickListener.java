package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "stickers" completes it)
public class PhotoSourceClickListener implements android.content.DialogInterface.OnClickListener {
    public final EditActivity activity;
    public final CharSequence[] items;

    public PhotoSourceClickListener(EditActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
    }

}
