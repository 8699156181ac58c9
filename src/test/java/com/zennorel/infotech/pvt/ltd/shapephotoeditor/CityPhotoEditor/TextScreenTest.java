/*
 * Checks the text screen: typing through its entry dialog, restyling with the font and texture
 * lists, and handing the rendered text to the editor as a bitmap sticker. enter() sets the
 * EditText, presses the dialog's done button, then drains the looper. The hand-off goes through
 * the static TextActivity.result, which setUp resets. The editor reads it when it receives
 * RESULT_OK for its text request.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.TextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {
    private TextActivity activity;

    @Before
    public void setUp() {
        TextActivity.result = null;
        Splash.selectedBitmap = null;
        activity = Robolectric.buildActivity(TextActivity.class).setup().get();
    }

    private void enter(String text) {
        activity.editText.setText(text);
        activity.ivDoneForEnterText.performClick();
        // The idle lets posted work, such as the dialog's dismissal, run before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextReachesTheViewAndEmptyIsRefused() {
        enter("");
        // Empty text puts an error on the field and keeps the dialog open, so nothing reaches
        // textView.
        assertEquals("Please Add Text First", activity.editText.getError().toString());
        assertTrue(activity.dialog.isShowing());
        enter("Hello");
        assertEquals("Hello", activity.textView.getText().toString());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void fontAndTextureCellsRestyleTheText() {
        enter("Hello");
        Typeface before = activity.textView.getTypeface();
        activity.ivFont.performClick();
        // The click passes a null view, so the listener must rely only on the position.
        activity.gvFontList.performItemClick(null, 1, 1);
        assertNotSame(before, activity.textView.getTypeface());

        activity.ivInternalTexture.performClick();
        // The idle lays out the texture list, so that child 1 exists and already shows its image.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView cell = activity.hlvTexture.getChildAt(1).findViewById(R.id.ivTextureItem);
        assertNotNull(cell.getDrawable());
        activity.hlvTexture.performItemClick(null, 1, 1);
        // Texture row 1 puts a BitmapShader on the text paint, and row 0 removes it, so row 0
        // means no texture.
        assertTrue(activity.textView.getPaint().getShader() instanceof BitmapShader);
        activity.hlvTexture.performItemClick(null, 0, 0);
        assertNull(activity.textView.getPaint().getShader());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doneHandsTheTrimmedTextToTheEditorAsASticker() {
        activity.ivDone.performClick();
        // Done with no text shows a toast and keeps the screen open.
        assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        enter("Hi");
        activity.ivDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // The result bitmap is narrower than the TextView, so it is trimmed to the drawn text
        // rather than the whole view.
        assertTrue(TextActivity.result.getWidth() < activity.textView.getWidth());

        EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        assertNull(EditActivity.stickerView.getCurrentSticker());
        editor.findViewById(R.id.iv_text).performClick();
        // The editor starts TextActivity for a result. Replaying RESULT_OK with null data works
        // because the bitmap travels through TextActivity.result, not through the intent.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        DrawableSticker sticker = (DrawableSticker) EditActivity.stickerView.getCurrentSticker();
        assertSame(TextActivity.result, ((BitmapDrawable) sticker.getDrawable()).getBitmap());
    }
}
