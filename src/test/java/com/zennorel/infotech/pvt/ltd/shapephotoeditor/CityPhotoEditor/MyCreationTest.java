/*
 * Tests for the saved-creations screen. Each test registers a fake provider under the MediaStore
 * authority, clears FileProvider's root cache, and creates PNG files with set modification times
 * in a folder under external storage. It then starts MyCreationActivity and drives its grid,
 * preview and dialogs by clicks. The checks cover files on disk, the count text, view visibility,
 * the started share intent and the history table.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    /** Plays the host's MediaStore: the DATA query gives an id, deleting that id deletes the file. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * A path's index in this list is the id returned for it, so ids follow query order: the
         * first path queried is id 0, the second id 1.
         */
        public final List<String> paths = new ArrayList<>();
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns come from the caller's projection, and addRow needs exactly one value
            // per column, so a projection with more than one column makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // args must be non-null with the path first; querying the same path again records it
            // again under a new id.
            this.paths.add(args[0]);
            cursor.addRow(new Object[]{this.paths.size() - 1});
            return cursor;
        }
        public int delete(Uri uri, String selection, String[] args) {
            // Returns 1 or 0 rows deleted, by whether the file was removed; an id that was never
            // handed out throws IndexOutOfBoundsException.
            return new File(this.paths.get((int) ContentUris.parseId(uri))).delete() ? 1 : 0;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    public File older;
    public File newer;

    @Before
    public void setUp() throws Exception {
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore queries and
        // deletes to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // FileProvider caches the external root of the first test; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The folder the activity lists; older and newer are only paths until start creates them.
        File folder = new File(Environment.getExternalStorageDirectory(), "City Photo Editor");
        folder.mkdirs();
        this.older = new File(folder, "20240101_100000.png");
        this.newer = new File(folder, "20240102_100000.png");
    }

    public MyCreationActivity start(File... files) throws Exception {
        for (int i = 0; i < files.length; i++) {
            files[i].createNewFile();
            // Later arguments get later times: the first file gets 1,000,000 ms and the second
            // 2,000,000 ms, so passing (older, newer) makes newer the most recent.
            files[i].setLastModified(1000000L * (i + 1));
        }
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Idling lets work posted during setup finish before the test reads the views.
        idle();
        return activity;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void click(MyCreationActivity activity, int row, int id) {
        // row is a child index among the grid's visible cells, not a file index.
        activity.gridView.getChildAt(row).findViewById(id).performClick();
        idle();
    }

    public void answer(int button) {
        // Acts on the most recently shown AlertDialog; button is one of the AlertDialog.BUTTON_
        // values.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void gridListsNewestFirstAndPreviewSharesAndDeletes() throws Exception {
        MyCreationActivity activity = start(this.older, this.newer);
        assertEquals("2 images", activity.countText.getText().toString());
        assertEquals(2, activity.gridView.getChildCount());
        // Checks that the activity sent its files to the media scanner, whose shadow records each
        // path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(this.older.getAbsolutePath()));

        click(activity, 0, R.id.iv_creation_thumb);
        // Row 0 holds the newer file, so the newest comes first.
        assertEquals(this.newer.getName(), activity.itemName);
        activity.findViewById(R.id.iv_preview_share).performClick();
        // The started intent is a chooser, and the actual send intent is its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream Uri ends with the file's name, which is what is compared.
        assertEquals(this.newer.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        activity.findViewById(R.id.iv_preview_back).performClick();
        assertEquals(View.GONE, activity.previewLayout.getVisibility());

        click(activity, 1, R.id.iv_creation_thumb);
        activity.findViewById(R.id.iv_preview_delete).performClick();
        // An extra idle is needed because the preview delete button is clicked directly, not
        // through click().
        idle();
        assertFalse(this.older.exists());
        assertEquals(View.GONE, activity.previewLayout.getVisibility());
        // The count text has no singular form, so 1 gives 1 images.
        assertEquals("1 images", activity.countText.getText().toString());
        assertEquals(1, activity.gridView.getChildCount());
    }

    @Test
    public void confirmedDeleteRemovesRowAndFileUntilEmpty() throws Exception {
        MyCreationActivity activity = start(this.older, this.newer);
        click(activity, 0, R.id.iv_creation_delete);
        // Negative only dismisses, so the file survives and its row stays.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(this.newer.exists());
        click(activity, 0, R.id.iv_creation_delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(this.newer.exists());
        // After row 0, the newer file, is deleted, older moves up to row 0, which the next delete
        // targets.
        assertEquals(1, activity.gridView.getChildCount());
        assertEquals("1 images", activity.countText.getText().toString());

        click(activity, 0, R.id.iv_creation_delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(this.older.exists());
        // Deleting the last file shows the empty view.
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void discardAndCloseKeepNoHistoryAndSaveWritesOneThenFinishes() throws Exception {
        MyCreationActivity activity = start(this.older);
        click(activity, 0, R.id.iv_creation_thumb);
        activity.findViewById(R.id.btn_option_discard).performClick();
        // Confirming discard closes the preview.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.GONE, activity.previewLayout.getVisibility());
        click(activity, 0, R.id.iv_creation_thumb);
        activity.findViewById(R.id.btn_option_close).performClick();
        assertEquals(View.GONE, activity.previewLayout.getVisibility());
        // Close hides the preview without ending the activity.
        assertFalse(activity.isFinishing());

        click(activity, 0, R.id.iv_creation_thumb);
        activity.findViewById(R.id.btn_option_save).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // Reads the history table straight from the activity's HistoryDatabase to check what save
        // wrote.
        Cursor cursor = activity.historyDb.getReadableDatabase().rawQuery("SELECT id, name FROM history", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // The single row has the text 0 as id and the file's name as its name.
        assertEquals("0", cursor.getString(0));
        assertEquals(this.older.getName(), cursor.getString(1));
        // Save finishes the activity after writing the row.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noFilesShowsEmptyView() throws Exception {
        // No files are created, so the folder is empty when the activity loads.
        MyCreationActivity activity = start();
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.gridView.getVisibility());
    }
}
