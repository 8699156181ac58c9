/*
 * Sticker view callback for the editor. When a sticker is clicked, it looks for the primary-list
 * entry holding that exact object and passes the entry, or null, to
 * EditActivity.setCurrentSticker. It then calls toggleBrightness on the editor.
 */
package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Sticker_item.StickerView;

public class StickerOperationListener implements StickerView.OnStickerOperationListener {

    public final EditActivity activity;

    public StickerOperationListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    /**
     * Clip-art stickers have no entry, so null is recorded for them.
     */
    @Override
    public void onStickerClicked(DrawableSticker sticker) {
        StickerEntry entry = null;
        for (StickerEntry stickerEntry : AssetLists.primaryStickers) {
            // Compared by identity, whereas ShapeClickListener.recut compares with equals.
            if (stickerEntry.getSticker() == sticker) {
                entry = stickerEntry;
                break;
            }
        }
        EditActivity.setCurrentSticker(this.activity, entry);
        // Called on every click, whether or not an entry was found.
        this.activity.toggleBrightness();
    }
}
