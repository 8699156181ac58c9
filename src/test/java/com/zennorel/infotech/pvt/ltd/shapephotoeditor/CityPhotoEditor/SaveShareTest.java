/*
 * Drives the editor's save button under Robolectric with native graphics and follows the saved
 * picture to the share screen. Each test builds a fresh EditActivity, clicks iv_save, then
 * advances the paused main looper so the save task can post its result and any delayed ad step can
 * run. setUp resets static state so tests don't see each other's files or bitmaps: FileProvider's
 * path cache, the AsyncTask executor and Splash.selectedBitmap. The three cases are a loaded ad
 * (dialog, a 2000 ms wait, then share), an ad that is not loaded (share at once) and a failed
 * write (toast, no share).
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.ShareActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import unnamed.AssetLists;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    @Before
    public void setUp() throws Exception {
        // FileProvider caches the external root of the first test; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection must lift the access check first;
        // get(null) reads it because it is static.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // doInBackground runs inside execute(); onPostExecute still waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears any photo a previous test left behind, so the editor starts with no picked
        // bitmap.
        Splash.selectedBitmap = null;
    }

    /**
     * Builds the editor through create, start and resume, then drains the main looper so messages
     * posted during startup have run before a test reads mainFrame.
     */
    public EditActivity startEditor() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void saveWritesFramePngThenAdThenShareSendsIt() {
        EditActivity activity = startEditor();
        // Renders mainFrame at its laid-out size into an offscreen bitmap before saving. The saved
        // PNG is later compared pixel for pixel against this snapshot.
        Bitmap frame = Bitmap.createBitmap(activity.mainFrame.getWidth(), activity.mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
        activity.mainFrame.draw(new Canvas(frame));

        activity.findViewById(R.id.iv_save).performClick();
        // Only doInBackground was made synchronous in setUp, so this idle is what lets
        // onPostExecute run.
        shadowOf(Looper.getMainLooper()).idle();
        // AssetLists.savedFilePath is read back as the path the save wrote. It must sit directly
        // in a folder named after app_name under external storage.
        File saved = new File(AssetLists.savedFilePath);
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        assertEquals(folder, saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertTrue(frame.sameAs(png));
        // A non-zero centre pixel rules out both bitmaps being blank, a case sameAs alone would
        // accept.
        assertTrue(png.getPixel(png.getWidth() / 2, png.getHeight() / 2) != 0);

        // The ad is loaded: the ad dialog waits 2000 ms, then the interstitial shows and closes.
        assertTrue(activity.adDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // The test relies on exactly the dialog's 2000 ms delay being enough for the ad step to
        // run and dismiss the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(activity.adDialog.isShowing());
        // The interstitial reports loaded again after being shown, so a new ad was requested after
        // the shown one.
        assertTrue(activity.interstitialAd.isLoaded());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShareActivity.class.getName(), started.intent.getComponent().getClassName());
        // The editor opens ShareActivity for a result, with request code 1.
        assertEquals(1, started.requestCode);

        // The intent the editor started is replayed into a real ShareActivity, so its extras reach
        // the share screen unchanged.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started.intent).setup().get();
        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT, and the PNG travels
        // as EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(share.imageUri, uri);
        // The stream Uri must equal the one ShareActivity holds, and its last segment must be the
        // saved file's name.
        assertEquals(saved.getName(), uri.getLastPathSegment());

        share.findViewById(R.id.iv_share_back).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void saveWithoutLoadedAdOpensShareAtOnce() {
        EditActivity activity = startEditor();
        // show() is called first so that the interstitial is no longer loaded when saving starts.
        activity.interstitialAd.show();

        activity.findViewById(R.id.iv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no loaded ad, no dialog is ever created (the field stays null), and the share
        // screen starts within the same idle.
        assertNull(activity.adDialog);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShareActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
    }

    @Test
    public void failedWriteIsReportedAndNothingIsShared() throws Exception {
        EditActivity activity = startEditor();
        // A plain file where the app's folder should be: the PNG can't be written.
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        // createNewFile succeeds only when nothing exists at that path, so this also proves the
        // folder was absent before.
        assertTrue(folder.createNewFile());

        activity.findViewById(R.id.iv_save).performClick();
        // Idles for the full ad delay so that a dialog or share started late would also be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("Could not save the picture", ShadowToast.getTextOfLatestToast());
        assertNull(activity.adDialog);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // After the failure, stickerView is left unlocked.
        assertFalse(EditActivity.stickerView.locked);
    }
}
