/*
 * Lists the PNG files in the app_name folder of external storage in a grid, newest first, and
 * opens one at a time in a full-screen preview with share, delete, discard, save and close
 * actions. loadCreations builds one ArrayList of file Uris and hands that same list to
 * CreationAdapter, so removeItem and the grid always work on one list. openImage takes a cell's
 * Uri, path, position and name, records itemId, itemName and savedUri for the option handlers, and
 * binds the preview's delete button to that cell. onOptionSelected turns an option code into
 * sharing, a yes/no dialog through ask, or closing the preview, and Back closes an open preview
 * before it leaves the screen.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActionButtonClickListener;
import unnamed.BackButtonClickListener;
import unnamed.DiscardDialogClickListener;
import unnamed.HistoryDatabase;
import unnamed.MediaScanCompletedListener;
import unnamed.MyCreationCloseClick;
import unnamed.MyCreationDeleteConfirmClick;
import unnamed.MyCreationDiscardClick;
import unnamed.MyCreationItemClick;
import unnamed.MyCreationRemoveClick;
import unnamed.MyCreationSaveClick;
import unnamed.MyCreationScanListener;
import unnamed.MyCreationShareClick;
import unnamed.SaveDialogClickListener;

/**
 * Grid of the PNGs SaveImageTask wrote into the app_name folder of external storage, newest
 * first, with a preview panel for one of them.
 */
public class MyCreationActivity extends Activity {
    public GridView gridView;
    public CreationAdapter adapter;
    public TextView countText;
    public TextView emptyView;
    public View previewLayout;
    public ImageView previewImage;
    public ImageView previewDelete;
    public HistoryDatabase historyDb;
    /**
     * The opened image: its grid position, file name and the Uri it is shared under.
     */
    public int itemId;
    public String itemName;
    public Uri savedUri;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        this.historyDb = new HistoryDatabase(this);
        this.gridView = findViewById(R.id.grid_creations);
        this.countText = findViewById(R.id.tv_creation_count);
        this.emptyView = findViewById(R.id.tv_creation_empty);
        this.previewLayout = findViewById(R.id.preview_layout);
        this.previewImage = findViewById(R.id.iv_preview);
        this.previewDelete = findViewById(R.id.iv_preview_delete);
        findViewById(R.id.iv_preview_back).setOnClickListener(new BackButtonClickListener(this));
        findViewById(R.id.iv_preview_share).setOnClickListener(new ActionButtonClickListener(this));
        findViewById(R.id.btn_option_share).setOnClickListener(new MyCreationShareClick(this));
        findViewById(R.id.btn_option_discard).setOnClickListener(new MyCreationDiscardClick(this));
        findViewById(R.id.btn_option_save).setOnClickListener(new MyCreationSaveClick(this));
        findViewById(R.id.btn_option_close).setOnClickListener(new MyCreationCloseClick(this));
        // Runs last, so every view it touches has already been found.
        loadCreations();
    }

    public void loadCreations() {
        // The folder sits directly under the external storage root and is named by the app_name
        // string.
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        ArrayList<File> files = new ArrayList<>();
        // listFiles gives null when the folder is missing or cannot be read; the list then stays
        // empty and the empty text is shown.
        File[] listed = folder.listFiles();
        if (listed != null) {
            for (File file : listed) {
                // The suffix check is case sensitive, so a file ending in ".PNG" is left out.
                if (file.getName().endsWith(".png")) {
                    files.add(file);
                }
            }
        }
        // Descending by modification time: with a at 100 and b at 200, compare(200, 100) is
        // positive, so b comes first.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<Uri> items = new ArrayList<>();
        String[] paths = new String[files.size()];
        // items and paths share index i, so both arrays keep the sorted order.
        for (int i = 0; i < files.size(); i++) {
            items.add(Uri.fromFile(files.get(i)));
            paths[i] = files.get(i).getAbsolutePath();
        }
        // Every listed file is handed to the media scanner in one call, and MyCreationScanListener
        // receives the results.
        MediaScannerConnection.scanFile(this, paths, null, new MyCreationScanListener(this));
        // The adapter keeps this very list rather than a copy, so removeItem changes what
        // loadCreations built.
        this.adapter = new CreationAdapter(this, items);
        this.gridView.setAdapter(this.adapter);
        updateCount(items.size());
        // With no files the grid is hidden and the empty text takes its place.
        if (items.isEmpty()) {
            showEmptyView();
        }
    }

    public void updateCount(int n) {
        // creations_count is a format string that receives n as its argument.
        this.countText.setText(getString(R.string.creations_count, n));
    }

    public void showEmptyView() {
        this.gridView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
    }

    public void openImage(Uri uri, String path, int position, String title) {
        this.itemId = position;
        this.itemName = title;
        // Shared through the app's FileProvider until the scan answers with the MediaStore Uri.
        this.savedUri = FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", new File(path));
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanCompletedListener(this));
        // Decodes the full-size file, unlike the grid cells, which are sampled down.
        this.previewImage.setImageBitmap(BitmapFactory.decodeFile(path));
        // The listener is replaced on every open, so the delete button always removes the image
        // that is showing.
        this.previewDelete.setOnClickListener(new MyCreationRemoveClick(this.adapter, uri));
        this.previewLayout.setVisibility(View.VISIBLE);
    }

    public void closePreview() {
        this.previewLayout.setVisibility(View.GONE);
    }

    public void discardImage() {
        // Only hides the preview; the file stays on disk and in the grid.
        closePreview();
    }

    public void finishActivity() {
        finish();
    }

    /**
     * 1 shares, 2 asks to discard, 3 asks to save to history, 7 closes the preview.
     */
    public void onOptionSelected(int option) {
        switch (option) {
            case 1:
                shareCreation(this);
                break;
            case 2:
                // Codes 2 and 3 only open a dialog; the listener passed to ask acts on the answer.
                ask(R.string.ask_discard, new DiscardDialogClickListener(this));
                break;
            case 3:
                ask(R.string.ask_save, new SaveDialogClickListener(this));
                break;
            case 7:
                closePreview();
                break;
            default:
                break;
        }
    }

    public void ask(int message, DialogInterface.OnClickListener listener) {
        // Both buttons share one listener, which tells them apart by the which argument the dialog
        // passes to it.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.answer_yes, listener)
                .setNegativeButton(R.string.answer_no, listener).show();
    }

    public static void shareCreation(MyCreationActivity activity) {
        // Shares the savedUri that the last openImage call set.
        ShareActivity.sendImage(activity, activity.savedUri);
    }

    @Override
    public void onBackPressed() {
        // While the preview is showing, Back only closes it and the activity stays open.
        if (this.previewLayout.getVisibility() == View.VISIBLE) {
            closePreview();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * One cell per saved PNG, held as its file Uri.
     */
    public class CreationAdapter extends BaseAdapter {
        public Context context;
        /**
         * The same list that loadCreations built; removeItem takes entries out of it in place.
         */
        public ArrayList<Uri> items;

        public CreationAdapter(Context context, ArrayList<Uri> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Used by the preview's delete button: removes the file and its cell, then closes the
         * preview.
         */
        public static void removeItem(CreationAdapter owner, Uri uri) {
            // The Uri comes from Uri.fromFile, so getPath gives the file system path that is
            // deleted.
            new File(uri.getPath()).delete();
            // remove(Object) takes out the first Uri equal to this one, so the cell disappears
            // even if its position has shifted since the preview opened.
            owner.items.remove(uri);
            owner.notifyDataSetChanged();
            // The cast holds because loadCreations builds the adapter with the activity as its
            // context.
            MyCreationActivity activity = (MyCreationActivity) owner.context;
            activity.updateCount(owner.items.size());
            if (owner.items.size() == 0) {
                activity.showEmptyView();
            }
            activity.closePreview();
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they shift when an earlier cell is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused, and its image and both listeners are overwritten below.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_creation, parent, false);
            }
            Uri uri = this.items.get(position);
            String path = uri.getPath();
            ImageView thumb = convertView.findViewById(R.id.iv_creation_thumb);
            // Cells only need a small picture: decode at roughly 256 px wide.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // For a 1080 px wide file, 1080 / 256 gives a sample size of 4, so about 270 px are
            // decoded; files under 512 px wide get 1, which means full size.
            options.inSampleSize = Math.max(1, options.outWidth / 256);
            options.inJustDecodeBounds = false;
            thumb.setImageBitmap(BitmapFactory.decodeFile(path, options));
            // The last path segment, which is the file name, is passed as the title that openImage
            // stores in itemName.
            thumb.setOnClickListener(new MyCreationItemClick(this, uri, path, position, uri.getLastPathSegment()));
            // The delete icon receives this cell's position as well as its Uri.
            convertView.findViewById(R.id.iv_creation_delete).setOnClickListener(new MyCreationDeleteConfirmClick(this, uri, position));
            return convertView;
        }
    }
}
