/*
 * Each cell holder gets its own instance. A tap turns the holder's adapter position into a 1-based
 * number and passes it to the adapter's listener, together with the previous tap's number from the
 * shared static. Example: a first tap on the third cell reports (3, 0), and lastPosition then
 * becomes 3.
 */
package unnamed;

import android.view.View;

/**
 * Reports a tap on an ImageListAdapter cell to the adapter's listener, 1-based.
 */
public class ImageListItemClickListener implements View.OnClickListener {
    // The last position reported (1-based, 0 = none yet); every holder's listener shares it.
    public static int lastPosition;
    public final ImageListAdapter.ImageItemHolder holder;
    public final ImageListAdapter adapter;

    public ImageListItemClickListener(ImageListAdapter.ImageItemHolder holder, ImageListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, nothing is reported and lastPosition stays as it was.
        if (ImageListAdapter.getListener(this.adapter) != null) {
            int position = this.holder.getAdapterPosition() + 1;
            ImageListAdapter.getListener(this.adapter).onItemSelected(position, lastPosition);
            lastPosition = position;
        }
    }
}
