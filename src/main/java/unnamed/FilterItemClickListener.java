/*
 * Turns a tap on a filter cell into a callback carrying the new and the previous 1-based position.
 */
package unnamed;

import android.view.View;

/**
 * Reports a tap on a FilterAdapter cell to the adapter's listener, 1-based.
 */
public class FilterItemClickListener implements View.OnClickListener {
    // The last position reported (1-based, 0 = none yet); every holder's listener shares it.
    public static int lastPosition;
    public final FilterAdapter.FilterItemHolder holder;
    public final FilterAdapter adapter;

    public FilterItemClickListener(FilterAdapter.FilterItemHolder holder, FilterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (FilterAdapter.getListener(this.adapter) != null) {
            // The third cell has adapter position 2 and is reported as 3. With no listener set,
            // the tap is ignored and lastPosition stays.
            int position = this.holder.getAdapterPosition() + 1;
            FilterAdapter.getListener(this.adapter).onItemSelected(position, lastPosition);
            lastPosition = position;
        }
    }
}
