/*
 * Wraps one drawable as a sticker. Its on-screen placement lives in matrix, while its bounds stay
 * at the drawable's intrinsic size.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One sticker of StickerView: a drawable at its own size, placed on screen by matrix.
 */
public class DrawableSticker {

    public Drawable drawable;
    public Matrix matrix = new Matrix();

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        this.drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * Adds the value (-255 to 255) to each colour channel; 0 leaves the sticker as it is.
     */
    public void setBrightness(float value) {
        // Each call builds a new filter and replaces the last, so values do not add up. With 100,
        // a red of 50 becomes 150, a red of 200 is clamped at 255, and alpha is left alone.
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});
        this.drawable.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }
}
