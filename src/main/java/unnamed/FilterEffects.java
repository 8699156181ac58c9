/*
 * Builds colour filters for the effect list and sets them on an ImageView, so the bitmap itself
 * stays unchanged. Each effect clears the filter, fills a matrix by hand, or combines the helpers
 * offset, contrast and scale. Every output channel is the dot product of its row with (R, G, B, A,
 * 1), clamped to 0..255.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The effects of the filter list, one colour filter each; effect 0 is the plain image.
 * The arrays are 4x5 colour matrices: one row per R, G, B, A output, the last column an offset.
 */
public class FilterEffects {

    public static void applyEffect0(ImageView imageView) {
        // Removes whatever filter an earlier effect set.
        imageView.clearColorFilter();
    }

    // Grey.
    public static void applyEffect1(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        setMatrix(imageView, matrix);
    }

    // Sepia.
    public static void applyEffect2(ImageView imageView) {
        // White overshoots on every row. Red becomes 255 × 1.351 ≈ 344.5 and green ≈ 306.8, and
        // both clamp to 255, while blue is 255 × 0.937 ≈ 238.9.
        setMatrix(imageView, new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    // Negative.
    public static void applyEffect3(ImageView imageView) {
        // Each channel becomes 255 minus itself: 200 gives 55 and 0 gives 255, while alpha stays.
        setMatrix(imageView, new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}));
    }

    // Vivid: doubled saturation.
    public static void applyEffect4(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        // Factors above 1 push each channel further from the pixel's grey, so strong colours can
        // clip at 0 or 255.
        matrix.setSaturation(2.0f);
        setMatrix(imageView, matrix);
    }

    // Brighter.
    public static void applyEffect5(ImageView imageView) {
        // Values within 40 of the top clip: 230 gives 255.
        setMatrix(imageView, offset(40));
    }

    // Darker.
    public static void applyEffect6(ImageView imageView) {
        setMatrix(imageView, offset(-40));
    }

    // More contrast.
    public static void applyEffect7(ImageView imageView) {
        setMatrix(imageView, contrast(1.5f));
    }

    // Less contrast.
    public static void applyEffect8(ImageView imageView) {
        setMatrix(imageView, contrast(0.6f));
    }

    // Warm: more red, less blue.
    public static void applyEffect9(ImageView imageView) {
        setMatrix(imageView, scale(1.2f, 1.05f, 0.8f));
    }

    // Cool: less red, more blue.
    public static void applyEffect10(ImageView imageView) {
        setMatrix(imageView, scale(0.8f, 1.05f, 1.2f));
    }

    // Red tint.
    public static void applyEffect11(ImageView imageView) {
        setMatrix(imageView, scale(1.4f, 0.8f, 0.8f));
    }

    // Green tint.
    public static void applyEffect12(ImageView imageView) {
        setMatrix(imageView, scale(0.8f, 1.4f, 0.8f));
    }

    // Blue tint.
    public static void applyEffect13(ImageView imageView) {
        setMatrix(imageView, scale(0.8f, 0.8f, 1.4f));
    }

    // Channels turned round: red from blue, green from red, blue from green.
    public static void applyEffect14(ImageView imageView) {
        setMatrix(imageView, new ColorMatrix(new float[]{
                0, 0, 1, 0, 0,
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 0, 1, 0}));
    }

    // Polaroid.
    public static void applyEffect15(ImageView imageView) {
        setMatrix(imageView, new ColorMatrix(new float[]{
                1.438f, -0.062f, -0.062f, 0, -8,
                -0.122f, 1.378f, -0.122f, 0, 13,
                -0.016f, -0.016f, 1.483f, 0, -5,
                0, 0, 0, 1, 0}));
    }

    // Hard black and white: grey with strong contrast.
    public static void applyEffect16(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        // postConcat applies contrast after the grey step, so the stretch works on one grey value
        // per pixel.
        matrix.postConcat(contrast(2.0f));
        setMatrix(imageView, matrix);
    }

    // Faded: washed out and lifted towards white.
    public static void applyEffect17(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.5f);
        matrix.postConcat(contrast(0.7f));
        // Steps run in the order added. Mid grey 128 stays 128 through contrast(0.7) and ends at
        // 158, while white ends near 246.9.
        matrix.postConcat(offset(30));
        setMatrix(imageView, matrix);
    }

    // Vintage: half sepia, a little darker.
    public static void applyEffect18(ImageView imageView) {
        // White comes out as 277.75, 234.5 and 216.75, and then red is clamped to 255.
        setMatrix(imageView, new ColorMatrix(new float[]{
                0.6f, 0.35f, 0.1f, 0, 10,
                0.2f, 0.6f, 0.1f, 0, 5,
                0.15f, 0.25f, 0.45f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    public static void setMatrix(ImageView imageView, ColorMatrix matrix) {
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    // Adds the same amount to R, G and B.
    public static ColorMatrix offset(float amount) {
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, amount,
                0, 1, 0, 0, amount,
                0, 0, 1, 0, amount,
                0, 0, 0, 1, 0});
    }

    // Stretches R, G and B around the middle grey (128).
    public static ColorMatrix contrast(float factor) {
        // The shift keeps 128 fixed: factor 1.5 gives a shift of -64, so 200 becomes 236 and 50
        // becomes 11.
        float shift = 128 * (1 - factor);
        return new ColorMatrix(new float[]{
                factor, 0, 0, 0, shift,
                0, factor, 0, 0, shift,
                0, 0, factor, 0, shift,
                0, 0, 0, 1, 0});
    }

    public static ColorMatrix scale(float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        // Alpha scale 1 leaves transparency as it was; for example, scale(1.2, 1.05, 0.8) turns
        // grey 100 into 120, 105, 80.
        matrix.setScale(red, green, blue, 1.0f);
        return matrix;
    }
}
