/*
 * Item click handler for the sticker grid. The tapped position looks up a drawable resource id in
 * the list from EditActivity.getStickerIds, and that drawable is added to the shared sticker view
 * as a new sticker.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class StickerItemClickListener implements AdapterView.OnItemClickListener {

    public final EditActivity activity;

    public StickerItemClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The element is cast to Integer and unboxed, so position must fall inside that list.
        int drawableId = (Integer) EditActivity.getStickerIds(this.activity).get(position);
        // Each tap adds a new sticker, so tapping one item twice gives two stickers, and none of
        // them gets a StickerEntry.
        EditActivity.stickerView.addSticker(new DrawableSticker(this.activity.getDrawable(drawableId)));
    }
}
