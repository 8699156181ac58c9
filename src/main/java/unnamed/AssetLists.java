/*
 * Holds static tables that the pickers index by list position. It also holds static fields that
 * last for the life of the process and carry picks and saved results from one screen to the next.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's art lists and the state that its screens hand to each other.
 */
public class AssetLists {
    public static int[] colors = {0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E};
    /**
     * BackgroundItemClickListener decodes backgrounds[position], so the texture list must show
     * these in this order.
     */
    public static int[] backgrounds = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4};
    public static int[] shapes = {R.drawable.shape1, R.drawable.shape2, R.drawable.shape3, R.drawable.shape4,
            R.drawable.shape5, R.drawable.shape6};
    // Index 0 is the "none" item; ThumbnailAdapter counts shapes, so this is as long as shapes.
    public static int[] overlays = {R.drawable.none, R.drawable.overlay1, R.drawable.overlay2, R.drawable.overlay3,
            R.drawable.overlay4, R.drawable.overlay5};
    public static int[] masks = {R.drawable.mask1, R.drawable.mask2, R.drawable.mask3, R.drawable.mask4,
            R.drawable.mask5, R.drawable.mask6};
    /**
     * pipFrames and pipMasks must be the same length, or a frame index runs past the mask array.
     */
    public static int[] pipFrames = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    // Parallel to pipFrames: entry i is the window of frame i.
    public static int[] pipMasks = {R.drawable.pipmask1, R.drawable.pipmask2, R.drawable.pipmask3};
    /**
     * The same array object as shapes, not a copy: a write through either name shows in both.
     */
    public static int[] shapeMasks = shapes;
    public static List<StickerEntry> primaryStickers = new ArrayList<>();
    public static List<StickerEntry> secondaryStickers = new ArrayList<>();
    public static int pipMode;
    public static Bitmap savedBitmap;
    public static String savedImagePath;
    public static String savedFilePath;
}
