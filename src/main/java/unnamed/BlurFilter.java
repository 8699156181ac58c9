/*
 * Blurs a bitmap in two passes of a one-dimensional box blur. Each pass writes its result turned
 * by a quarter, so the second pass works on columns and the picture ends up the right way round.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Box blur of a copy of the bitmap; the source is left as it was.
 */
public class BlurFilter {
    public final Bitmap source;
    public int radius;

    public BlurFilter(Bitmap bitmap) {
        this.source = bitmap;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Radius 0 gives a plain copy. Otherwise every pixel becomes the mean of the
     * (2r+1) x (2r+1) square around it, the edge pixels repeated past the border.
     */
    public Bitmap apply() {
        // A mutable ARGB_8888 copy, so setPixels can write the result while the source is never
        // touched.
        Bitmap copy = this.source.copy(Bitmap.Config.ARGB_8888, true);
        if (this.radius <= 0) {
            return copy;
        }
        int width = copy.getWidth();
        int height = copy.getHeight();
        int[] pixels = new int[width * height];
        int[] turned = new int[width * height];
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        // Rows first into the turned buffer, then its rows (the columns) back.
        blurRows(pixels, turned, width, height, this.radius);
        blurRows(turned, pixels, height, width, this.radius);
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    /**
     * Blurs each row of src (width wide, height rows) with a sliding window and writes the
     * result turned by a quarter, so dst has height columns and width rows.
     */
    public static void blurRows(int[] src, int[] dst, int width, int height, int radius) {
        int size = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // The first window is filled with edge clamping: radius 2 at a row's start reads
                // columns 0, 0, 0, 1 and 2, so the first pixel counts three times.
                int p = src[row + Math.min(Math.max(i, 0), width - 1)];
                // >>> keeps alpha positive, whereas >> on a negative int would carry the sign bit
                // in.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Integer division truncates, so a mean of 2.6 gives 2. The sums stay far below
                // int range, since each is at most 255 times size.
                dst[x * height + y] = ((a / size) << 24) | ((r / size) << 16) | ((g / size) << 8) | (b / size);
                // Slides the window one pixel: the next pixel comes in, the leftmost goes out.
                int in = src[row + Math.min(x + radius + 1, width - 1)];
                int out = src[row + Math.max(x - radius, 0)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }
}
