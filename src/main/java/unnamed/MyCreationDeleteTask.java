/*
 * Deletes one saved image from the MediaStore and then drops it from the creation list. run()
 * looks up the image's _ID by matching its file path against the DATA column, then deletes the
 * content URI built from that id. It then removes the entry at position from owner.items,
 * refreshes the adapter, and reports the new count to MyCreationActivity. The activity's empty
 * view is shown when the list ends up empty. If no row matches the path, nothing is deleted and
 * the list is left unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class MyCreationDeleteTask implements Runnable {
    public final MyCreationActivity.CreationAdapter owner;
    public final String path;
    public final int position;
    public MyCreationDeleteTask(MyCreationActivity.CreationAdapter owner, String path, int position) {
        this.owner = owner;
        this.path = path;
        this.position = position;
    }
    @Override
    public void run() {
        String[] projection = {MediaStore.Images.ImageColumns._ID};
        String selection = MediaStore.Images.ImageColumns.DATA + "=?";
        String[] args = {path};
        Cursor cursor = owner.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, null);
        try {
            // moveToFirst returns false when no image has this path. If several rows share the
            // path, only the first one is deleted.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
                ContentResolver cr = owner.context.getContentResolver();
                Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                cr.delete(deleteUri, null, null);
                // Removes by index, so position must still refer to this entry in owner.items when
                // run() executes, and it must be below the list's size.
                owner.items.remove(position);
                // The adapter is refreshed before the activity is told the new count.
                owner.notifyDataSetChanged();
                ((MyCreationActivity) owner.context).updateCount(owner.items.size());
                // owner.context is cast to MyCreationActivity, so the adapter must have been built
                // with that activity as its context. Example: deleting the only item reports a
                // count of 0 and then shows the empty view.
                if (owner.items.size() == 0) {
                    ((MyCreationActivity) owner.context).showEmptyView();
                }
            }
        } finally {
            // Closing in finally releases the cursor even when the delete or a cast above throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
