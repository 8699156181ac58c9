/*
 * Backs a RecyclerView strip of icon buttons. Each row inflates recycler_list_item, binds
 * images[position] into its ImageView, and tints it with colorAccent. A click on the image goes to
 * a FilterItemClickListener built from the holder and this adapter. That listener can reach the
 * adapter's colors and its FilterSelectListener through the static getters. The listener field
 * stays null until setListener is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterItemHolder> {

    public Context context;
    public final int[] images;
    /**
     * Not read by this class itself; it is exposed only through getColors.
     */
    public final int[] colors;

    public FilterAdapter(Context context, int[] images, int[] colors) {
        this.context = context;
        this.images = images;
        this.colors = colors;
    }

    public static int[] getColors(FilterAdapter adapter) {
        return adapter.colors;
    }

    public static FilterSelectListener getListener(FilterAdapter adapter) {
        return adapter.listener;
    }

    public class FilterItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public FilterItemHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView1);
            // SRC_IN keeps each icon's alpha shape and fills it with colorAccent, so every icon
            // shows in that one colour. The tint is set once per holder, when the holder is
            // created.
            imageView.setColorFilter(ContextCompat.getColor(context,R.color.colorAccent),
                    PorterDuff.Mode.SRC_IN);
            // FilterAdapter.this hands the click listener the enclosing adapter. That reference,
            // like the context used above, is only available because the holder is an inner,
            // non-static class.
            imageView.setOnClickListener(new FilterItemClickListener(this, FilterAdapter.this));
        }
    }

    public FilterSelectListener listener;

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows images alone; colors is not checked against it.
        return images.length;
    }


    @Override
    public void onBindViewHolder(FilterItemHolder arg0, int arg1) {
        // arg1 indexes images directly. It stays within 0..images.length-1 because getItemCount
        // reports images.length.
        arg0.imageView.setImageResource(images[arg1]);

    }

    @Override
    public FilterItemHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = LayoutInflater.from(arg0.getContext()).inflate(R.layout.recycler_list_item, arg0, false);

        FilterItemHolder holder = new FilterItemHolder(view);
        return holder;
    }

    public interface FilterSelectListener {
        /**
         * The parameters are named previousItem and then selectedItem. The Pip listeners in this
         * code treat the first argument as a 1-based index.
         */
        void onItemSelected(int previousItem, int selectedItem);
    }
}
