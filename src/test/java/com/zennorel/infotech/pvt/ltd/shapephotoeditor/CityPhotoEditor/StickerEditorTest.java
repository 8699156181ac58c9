/*
 * Tests how the editor receives stickers and how they respond to touch: a gallery photo that goes
 * through cropping, a clip-art pick from the sticker grid, dragging, and the brightness panel that
 * a tap opens. pickAndCrop plays both result round trips, first the picker with request 1 and then
 * CropImageActivity with request 203, and feeds the cropper's result back to the editor. Sticker
 * positions are checked by mapping the sticker's own centre through its matrix. The static lists
 * and Splash.selectedBitmap are cleared first because they outlive each activity.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AssetLists;
import unnamed.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerEditorTest {

    EditActivity activity;

    @Before
    public void setUp() {
        AssetLists.primaryStickers.clear();
        AssetLists.secondaryStickers.clear();
        Splash.selectedBitmap = null;
        activity = Robolectric.buildActivity(EditActivity.class).setup().get();
    }

    /** Picks the file from the gallery (photo dialog), plays the crop screen; returns its result code. */
    int pickAndCrop(File file) {
        activity.findViewById(R.id.gallary).performClick();
        // Item 1 of the photo dialog is the gallery choice, which starts the picker for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        // The picked file returns as the result's data Uri, and the editor answers by starting the
        // cropper.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // create() alone is enough here: the cropper does its work in onCreate and finishes,
        // leaving its result code and intent on the shadow.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        int code = shadowOf(cropper).getResultCode();
        // The cropper's result is replayed under the crop intent, so the editor's handler sees
        // request 203.
        shadowOf(activity).receiveResult(crop.intent, code, shadowOf(cropper).getResultIntent());
        return code;
    }

    DrawableSticker addClipArt() {
        activity.findViewById(R.id.iv_sticker).performClick();
        GridView grid = activity.findViewById(R.id.gridStickerList);
        // performItemClick needs a row view, so one is built from the adapter for position 0.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return EditActivity.stickerView.getCurrentSticker();
    }

    float[] centre(DrawableSticker s) {
        // Maps the sticker's local centre (width/2, height/2) through its matrix to view
        // coordinates, the point a touch has to hit.
        float[] p = {s.getWidth() / 2f, s.getHeight() / 2f};
        s.matrix.mapPoints(p);
        return p;
    }

    void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void galleryPickIsCroppedToCentredSquareSticker() throws Exception {
        // Red, green, blue thirds: the centred square is the green one.
        int[] px = new int[90 * 30];
        // i % 90 is the column. A 1:1 crop of a 90×30 image keeps a width of 30 starting at x =
        // (90 − 30) / 2 = 30, which is the green band.
        for (int i = 0; i < px.length; i++) px[i] = i % 90 < 30 ? Color.RED : i % 90 < 60 ? Color.GREEN : Color.BLUE;
        File file = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(px, 90, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(Activity.RESULT_OK, pickAndCrop(file));
        DrawableSticker s = EditActivity.stickerView.getCurrentSticker();
        // The crop yields a 30×30 sticker, and the same object is held in secondaryStickers[0].
        assertEquals(30, s.getWidth());
        assertEquals(30, s.getHeight());
        assertSame(s, AssetLists.secondaryStickers.get(0).getSticker());
        Bitmap photo = AssetLists.primaryStickers.get(0).getBitmap();
        // Green at both (0,0) and (29,29) shows the crop covered exactly columns 30 to 59.
        assertEquals(Color.GREEN, photo.getPixel(0, 0));
        assertEquals(Color.GREEN, photo.getPixel(29, 29));
    }

    @Test
    public void undecodableSourceReturns204ToEditor() throws Exception {
        File file = new File(activity.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not an image".getBytes());
        }
        // For a file that can't be decoded, the crop result code is 204.
        assertEquals(204, pickAndCrop(file));
        // On that error code the editor adds no sticker.
        assertNull(EditActivity.stickerView.getCurrentSticker());
    }

    @Test
    public void clipArtClickAddsSticker() {
        DrawableSticker s = addClipArt();
        assertSame(s, EditActivity.stickerView.stickers.get(0));
        // Clip art goes only into the sticker view; primaryStickers stays empty, unlike with a
        // gallery photo.
        assertTrue(AssetLists.primaryStickers.isEmpty());
    }

    @Test
    public void draggingMovesTheSticker() {
        DrawableSticker s = addClipArt();
        float[] c = centre(s);
        touch(EditActivity.stickerView, MotionEvent.ACTION_DOWN, c[0], c[1]);
        // A move of (+40, +30) from the centre must carry the matrix's translation along exactly,
        // within 0.01.
        touch(EditActivity.stickerView, MotionEvent.ACTION_MOVE, c[0] + 40, c[1] + 30);
        touch(EditActivity.stickerView, MotionEvent.ACTION_UP, c[0] + 40, c[1] + 30);
        float[] moved = centre(s);
        assertEquals(c[0] + 40, moved[0], 0.01f);
        assertEquals(c[1] + 30, moved[1], 0.01f);
    }

    @Test
    public void tapOpensBrightnessSeekThatLightensSticker() {
        float[] c = centre(addClipArt());
        touch(EditActivity.stickerView, MotionEvent.ACTION_DOWN, c[0], c[1]);
        // DOWN and UP at the same point count as a tap, which shows brightnessLayout.
        touch(EditActivity.stickerView, MotionEvent.ACTION_UP, c[0], c[1]);
        assertEquals(View.VISIBLE, EditActivity.brightnessLayout.getVisibility());
        // At maximum progress, the sticker's centre pixel in a snapshot of stickerView must be
        // pure white.
        EditActivity.brightnessSeek.setProgress(EditActivity.brightnessSeek.getMax());
        Bitmap shot = Bitmap.createBitmap(EditActivity.stickerView.getWidth(), EditActivity.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        EditActivity.stickerView.draw(new Canvas(shot));
        assertEquals(Color.WHITE, shot.getPixel((int) c[0], (int) c[1]));
        // A touch off every sticker reaches the frame and closes the panel.
        touch(activity.mainFrame, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.GONE, EditActivity.brightnessLayout.getVisibility());
    }

    @Test
    public void withoutStickerBrightnessOnlyWarns() {
        // The test makes no click, so this toast comes from startup: the editor warns as soon as
        // it is created without a sticker.
        assertEquals("Please Add Sticker..", ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, EditActivity.brightnessLayout.getVisibility());
    }
}
