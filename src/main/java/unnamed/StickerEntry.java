/*
 * Immutable pair used by the sticker lists: listeners find an entry by its sticker, then mask its
 * stored bitmap again, so the same source is cut each time a shape or mask changes.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A photo sticker and the original bitmap that it was cut from.
 */
public class StickerEntry {
    public final DrawableSticker sticker;
    public final Bitmap bitmap;

    public StickerEntry(DrawableSticker sticker, Bitmap bitmap) {
        this.sticker = sticker;
        this.bitmap = bitmap;
    }

    public DrawableSticker getSticker() {
        return this.sticker;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
