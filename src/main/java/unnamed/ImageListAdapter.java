/*
 * Backs a RecyclerView strip of image buttons. Each row inflates recycler_list_item and binds
 * images[position] into its ImageView. A click on the image goes to an ImageListItemClickListener
 * given the holder and this adapter, which can read colors and the ItemSelectListener through the
 * static getters. PipMaskSelectListener implements ItemSelectListener and uses the first argument,
 * minus one, as an index into shapeMasks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageItemHolder> {

    public Context context;
    public final int[] images;
    /**
     * Not read inside this class; it is handed out only through getColors.
     */
    public final int[] colors;

    public ImageListAdapter(Context context, int[] images, int[] colors) {
        this.context = context;
        this.images = images;
        this.colors = colors;
    }

    public static int[] getColors(ImageListAdapter adapter) {
        return adapter.colors;
    }

    public static ItemSelectListener getListener(ImageListAdapter adapter) {
        return adapter.listener;
    }

    public class ImageItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageItemHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView1);
            // Unlike FilterAdapter, no colour filter is set here, so the images show in their own
            // colours.
            imageView.setOnClickListener(new ImageListItemClickListener(this, ImageListAdapter.this));
        }
    }

    public ItemSelectListener listener;

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count follows images alone; colors is not checked against it.
        return images.length;
    }


    @Override
    public void onBindViewHolder(ImageItemHolder arg0, int arg1) {
        // arg1 indexes images directly. It stays within 0..images.length-1 because getItemCount
        // reports images.length.
        arg0.imageView.setImageResource(images[arg1]);

    }

    @Override
    public ImageItemHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = LayoutInflater.from(arg0.getContext()).inflate(R.layout.recycler_list_item, arg0, false);

        ImageItemHolder holder = new ImageItemHolder(view);
        return holder;
    }

    public interface ItemSelectListener {
        void onItemSelected(int previousItem, int selectedItem);
    }
}
