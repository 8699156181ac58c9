/*
 * Exercises the editor's shape and overlay lists and the picture-in-picture screen that reshapes a
 * photo sticker. Each test adds a 100×100 red bitmap as the current sticker, opens a list with its
 * toolbar button, taps a thumbnail row, and then inspects the current sticker's bitmap. Only the
 * tests that check pixels ask for native graphics. setUp resets static editor state
 * (shapeSelected, both sticker lists and Splash.selectedBitmap) because it outlives each
 * EditActivity. The PIP result travels back through the static PipActivity.resultBitmap and
 * receiveResult.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.PipActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View.MaskableFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AssetLists;
import unnamed.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShapeAndPipTest {
    /**
     * editor is rebuilt in every setUp, and photo is the last bitmap addPhoto created;
     * pipReshapesTheSticker checks PIP against photo by identity.
     */
    EditActivity editor;
    Bitmap photo;

    @Before
    public void setUp() {
        Splash.selectedBitmap = null;
        // Zero means no shape has been chosen. Picking row 0 makes it 1, so the stored value is
        // the row index plus one.
        EditActivity.shapeSelected = 0;
        AssetLists.primaryStickers.clear();
        AssetLists.secondaryStickers.clear();
        editor = Robolectric.buildActivity(EditActivity.class).setup().get();
    }

    // A square red photo sticker, which becomes the current one.
    void addPhoto() {
        photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        EditActivity.stickerView.addImageSticker(new DrawableSticker(new BitmapDrawable(editor.getResources(), photo)), photo);
    }

    // Opens the shapes (iv_shape) or overlays (iv_abc) list and taps item pos.
    void pick(int button, int pos) {
        editor.findViewById(button).performClick();
        // The idle lets the RecyclerView lay out and bind its rows.
        // findViewHolderForAdapterPosition returns null for an unbound row, and tap would then
        // throw.
        shadowOf(Looper.getMainLooper()).idle();
        tap(editor.thumbnailRecycler, pos, R.id.ivpip_tiny);
    }

    static void tap(RecyclerView list, int pos, int id) {
        // Clicks the child with the given id inside the bound row at pos; the list must already be
        // laid out.
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
    }

    static Bitmap stickerBitmap() {
        // Assumes the current sticker is drawn from a BitmapDrawable. Each reshape installs a new
        // bitmap, so this always reads the latest one.
        return ((BitmapDrawable) EditActivity.stickerView.getCurrentSticker().getDrawable()).getBitmap();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shapeCutsCornerAndKeepsCentre() {
        addPhoto();
        pick(R.id.iv_shape, 0);
        Bitmap cut = stickerBitmap();
        // A fully transparent corner shows that the shape mask cut it away. A red centre shows the
        // photo still shows through inside the shape.
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)));
        assertEquals(Color.RED, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        assertEquals(1, EditActivity.shapeSelected);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void overlayOneDiffersFromNone() {
        addPhoto();
        pick(R.id.iv_shape, 0);
        // A shape is applied first. Overlay row 0 then gives the baseline bitmap, and row 1 must
        // change it.
        pick(R.id.iv_abc, 0);
        Bitmap plain = stickerBitmap();
        tap(editor.thumbnailRecycler, 1, R.id.ivpip_tiny);
        // sameAs compares pixels, so a new bitmap with identical content would still fail this
        // check.
        assertFalse(plain.sameAs(stickerBitmap()));
    }

    @Test
    public void shapeButtonWithoutStickerOnlyWarns() {
        editor.findViewById(R.id.iv_shape).performClick();
        assertEquals("Select Sticker First", ShadowToast.getTextOfLatestToast());
        // Either GONE or INVISIBLE passes; only VISIBLE is ruled out.
        assertNotEquals(View.VISIBLE, editor.thumbnailRecycler.getVisibility());
    }

    @Test
    public void speedDialWithoutShapeWarns() {
        addPhoto();
        editor.findViewById(R.id.speedDial).performClick();
        assertEquals("Select Shape First", ShadowToast.getTextOfLatestToast());
        // No PipActivity is started until a shape has been chosen.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pipReshapesTheSticker() {
        addPhoto();
        pick(R.id.iv_shape, 0);
        editor.findViewById(R.id.speedDial).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The editor opens PipActivity for a result, with request code 204.
        assertEquals(204, started.requestCode);
        PipActivity pip = Robolectric.buildActivity(PipActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView photoView = PipActivity.getPhotoView(pip);
        MaskableFrameLayout maskView = PipActivity.getMaskView(pip);
        // PIP shows the very bitmap the sticker was built from, compared by identity.
        assertSame(photo, ((BitmapDrawable) photoView.getDrawable()).getBitmap());

        // Drag the photo, then pick the second frame: new frame and window, photo back in place.
        maskView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        maskView.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 30, 50, 0));
        // DOWN at (10,10) then MOVE to (30,50) moves x by 20, so translationX is 20. The y
        // movement is not checked.
        assertEquals(20f, photoView.getTranslationX(), 0.01f);
        // Frame row 1 replaces both the frame background and the mask with index 1 of pipFrames
        // and pipMasks, and puts the dragged photo back to translation 0.
        tap(pip.frameRecycler, 1, R.id.imageView1);
        // Constant states are compared because each getDrawable call returns a new Drawable that
        // shares one cached state.
        assertSame(pip.getDrawable(AssetLists.pipFrames[1]).getConstantState(),
                PipActivity.getFrameView(pip).getBackground().getConstantState());
        assertSame(pip.getDrawable(AssetLists.pipMasks[1]).getConstantState(), maskView.drawableMask.getConstantState());
        assertEquals(0f, photoView.getTranslationX(), 0f);

        pip.findViewById(R.id.pip_done).performClick();
        // Done finishes PIP with RESULT_OK and publishes the shaped bitmap in resultBitmap: a
        // transparent corner and a red centre.
        assertTrue(pip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pip).getResultCode());
        Bitmap result = PipActivity.resultBitmap;
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));

        // receiveResult finds the request by the started intent, so the editor sees request 204
        // and swaps the sticker's bitmap for resultBitmap itself.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertSame(result, stickerBitmap());
    }
}
