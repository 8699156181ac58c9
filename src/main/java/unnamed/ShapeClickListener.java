/*
 * Two lists share this handler through the adapter's mode. In mode 2 a tap loads a shape mask and
 * recuts the current photo sticker; in mode 3 it applies an overlay on top of the chosen shape;
 * other modes do nothing. The static recut looks through the given list for the entry whose
 * sticker equals the one the sticker view has selected. It then swaps in a newly masked
 * DrawableSticker at that same index, always built from the entry's stored bitmap rather than from
 * the sticker on screen.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

/**
 * A tap on the shapes list (mode 2) or the overlays list (mode 3). The current photo sticker is
 * cut again from its original bitmap, found in the primary list.
 */
public class ShapeClickListener implements View.OnClickListener {
    public final EditActivity.ThumbnailAdapter adapter;
    public final int position;

    public ShapeClickListener(EditActivity.ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context has to be the EditActivity, or this cast throws.
        EditActivity activity = (EditActivity) this.adapter.context;
        if (this.adapter.mode == 2) {
            activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), AssetLists.shapes[this.position]);
            recut(activity, AssetLists.primaryStickers, false);
            // Stored 1-based, so tapping the first shape gives 1 and mode 3 then accepts overlays;
            // 0 stays reserved for no shape.
            EditActivity.shapeSelected = this.position + 1;
            activity.maskType = 10;
        } else if (this.adapter.mode == 3) {
            // An overlay is clipped to the chosen shape, so a shape must come first.
            if (activity.maskBitmap == null || EditActivity.shapeSelected == 0) {
                Toast.makeText(activity, "Select Shape First", Toast.LENGTH_SHORT).show();
                return;
            }
            // Position 0 is the "none" item: the plain shape cut.
            if (this.position != 0) {
                // At position 0, any previously loaded overlay is left in place but goes unused,
                // because withOverlay is false below.
                activity.overlayBitmap = BitmapFactory.decodeResource(activity.getResources(), AssetLists.overlays[this.position]);
            }
            // maskBitmap is not reloaded here, so the shape from the last mode 2 tap is the one
            // applied.
            recut(activity, AssetLists.primaryStickers, this.position != 0);
        }
    }

    /**
     * Cuts the current sticker again from its original bitmap in entries (MaskClickListener uses
     * the secondary list).
     */
    public static void recut(EditActivity activity, List<StickerEntry> entries, boolean withOverlay) {
        // An indexed loop is used because replaceSticker needs the entry's position in the list.
        for (int i = 0; i < entries.size(); i++) {
            StickerEntry entry = entries.get(i);
            // If nothing matches, for example when no sticker is selected or the selected one has
            // no entry, nothing is replaced.
            if (entry.getSticker().equals(EditActivity.stickerView.getCurrentSticker())) {
                DrawableSticker sticker = new DrawableSticker(withOverlay
                        ? EditActivity.applyMaskWithOverlay(activity, entry.getBitmap())
                        : EditActivity.applyMask(activity, entry.getBitmap()));
                // The stored bitmap is passed along with the new sticker, and the loop stops at
                // the first match.
                EditActivity.stickerView.replaceSticker(sticker, entry.getBitmap(), i);
                return;
            }
        }
    }
}
