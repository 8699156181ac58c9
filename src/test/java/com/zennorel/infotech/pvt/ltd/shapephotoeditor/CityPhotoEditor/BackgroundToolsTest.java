/*
 * Robolectric tests for the editor's background tools. Each test builds a fresh EditActivity and
 * drives it through view clicks, synthetic touch events or adapter item clicks. It then runs the
 * main looper so posted work completes. Last, it checks what the activity exposes:
 * backgroundBitmap, the adapters' selected index, the image's colour filter and panel visibility.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.AssetLists;

@RunWith(RobolectricTestRunner.class)
public class BackgroundToolsTest {
    private EditActivity activity;

    @Before
    public void setUp() {
        // Static state survives between tests in one process, so it is cleared before each
        // activity is built.
        Splash.selectedBitmap = null;
        activity = Robolectric.buildActivity(EditActivity.class).setup().get();
    }

    /**
     * Idling the main looper after the click lets any work the handler posted finish before the
     * assertions run.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the image holds anything but a BitmapDrawable.
     */
    private Bitmap shownBitmap() {
        return ((BitmapDrawable) activity.backgroundImage.getDrawable()).getBitmap();
    }

    // Event time in ms from now. The drag below holds still before lifting, so it does not fling.
    private void touch(View view, int action, float x, long time) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time both count from now; y is fixed at 20 and no meta state is set.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + time, action, x, 20, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOnBackgroundCellShowsThatBackground() {
        Bitmap before = activity.backgroundBitmap;
        click(R.id.iv_backg);
        // Child 1 is the second visible cell, which is adapter position 1 while the list is
        // unscrolled.
        View cell = activity.bgList.getChildAt(1);
        touch(activity.bgList, MotionEvent.ACTION_DOWN, cell.getLeft() + 10, 0);
        touch(activity.bgList, MotionEvent.ACTION_UP, cell.getLeft() + 10, 50);
        assertNotSame(before, activity.backgroundBitmap);
        assertSame(activity.backgroundBitmap, shownBitmap());
        // The adapter's selection index is 0-based.
        assertEquals(1, activity.textureAdapter.selected);
    }

    @Test
    public void dragScrollsTheEffectListAndATapPicksTheCellUnderIt() {
        click(R.id.iv_filter);
        // Going down at x 300 and moving to 100 drags the content 200 px; the fourth event keeps x
        // at 100 for 400 ms.
        touch(activity.effectList, MotionEvent.ACTION_DOWN, 300, 0);
        touch(activity.effectList, MotionEvent.ACTION_MOVE, 200, 50);
        touch(activity.effectList, MotionEvent.ACTION_MOVE, 100, 100);
        touch(activity.effectList, MotionEvent.ACTION_MOVE, 100, 500);
        touch(activity.effectList, MotionEvent.ACTION_UP, 100, 600);
        // 200 px scrolled over 64 px cells: x 10 now shows content x 210, the fourth cell.
        touch(activity.effectList, MotionEvent.ACTION_DOWN, 10, 700);
        touch(activity.effectList, MotionEvent.ACTION_UP, 10, 750);
        // 210 / 64 = 3.28, which rounds down to index 3.
        assertEquals(3, activity.effectAdapter.selected);
    }

    @Test
    public void colourBackgroundBlocksBlurAndFilterUntilATextureIsPicked() {
        click(R.id.iv_color);
        activity.colorGrid.getChildAt(2).findViewById(R.id.img_color_box).performClick();
        // A colour pick sets the image's background to colors[2] instead of replacing its bitmap.
        assertEquals(AssetLists.colors[2], ((ColorDrawable) activity.backgroundImage.getBackground()).getColor());
        click(R.id.iv_blur);
        assertEquals("Set Background First", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.blurLayout.getVisibility());
        // Clearing the toast record makes the next check see only the filter button's toast.
        ShadowToast.reset();
        click(R.id.iv_filter);
        assertEquals("Set Background First", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.effectLayout.getVisibility());

        // performItemClick calls the list's item listener with position 0 and no view, skipping
        // touch handling. Picking a texture this way resets the background colour to 0.
        activity.bgList.performItemClick(null, 0, 0);
        assertEquals(0, ((ColorDrawable) activity.backgroundImage.getBackground()).getColor());
        click(R.id.iv_blur);
        assertEquals(View.VISIBLE, activity.blurLayout.getVisibility());
    }

    /**
     * Native graphics mode gives real pixel data, which getPixel and sameAs need here.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blurSeekMixesStripesAndZeroKeepsThem() {
        // A 40 x 40 image in 2-pixel vertical stripes: columns 0-1 are black, 2-3 white, and so
        // on.
        Bitmap stripes = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                stripes.setPixel(x, y, (x / 2) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        activity.backgroundBitmap = stripes;
        // setProgress calls the seek bar's change listener directly, with no touch needed.
        activity.blurSeek.setProgress(50);
        Bitmap blurred = shownBitmap();
        assertFalse(blurred.sameAs(stripes));
        // Radius 5 averages 11 columns: 6 of one colour and 5 of the other.
        int red = Color.red(blurred.getPixel(20, 20));
        // Around x 20, columns 15-25 hold 6 black and 5 white, so red is near 255 * 5 / 11 = 116.
        // The range leaves room for the blur's weighting.
        assertTrue(red > 90 && red < 165);
        activity.blurSeek.setProgress(0);
        // At 0, the shown bitmap matches the source pixel for pixel.
        assertTrue(shownBitmap().sameAs(stripes));
    }

    @Test
    public void twoEffectsGiveTwoFiltersAndTheFirstClearsThem() {
        activity.effectList.performItemClick(null, 1, 1);
        // getColorMatrix copies the filter's values into the given matrix, so first keeps position
        // 1's values after the second click.
        ColorMatrix first = new ColorMatrix();
        ((ColorMatrixColorFilter) activity.backgroundImage.getColorFilter()).getColorMatrix(first);
        activity.effectList.performItemClick(null, 2, 2);
        ColorMatrix second = new ColorMatrix();
        ((ColorMatrixColorFilter) activity.backgroundImage.getColorFilter()).getColorMatrix(second);
        assertFalse(Arrays.equals(first.getArray(), second.getArray()));
        assertEquals(2, activity.effectAdapter.selected);
        activity.effectList.performItemClick(null, 0, 0);
        // Effect 0 removes the filter altogether rather than setting an identity matrix.
        assertNull(activity.backgroundImage.getColorFilter());
    }

    @Test
    public void closeButtonsHideWhatTheyOwn() {
        click(R.id.iv_backg);
        // close_lay hides the background panel and itself; close_lay1 does the same for the
        // sticker panel.
        click(R.id.close_lay);
        assertEquals(View.GONE, activity.bgLayout.getVisibility());
        assertEquals(View.GONE, activity.closeLayout.getVisibility());
        click(R.id.iv_sticker);
        click(R.id.close_lay1);
        assertEquals(View.GONE, activity.stickerLayout.getVisibility());
        assertEquals(View.GONE, activity.closeLayout1.getVisibility());
    }
}
