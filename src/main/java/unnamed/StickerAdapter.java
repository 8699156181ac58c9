/*
 * Grid of sticker thumbnails whose items are drawable resource ids. Each cell inflates
 * sticker_item when no recycled view is given, then asks Glide to load the id at its position into
 * the cell's ImageView. Count and items come from the list, and ids are positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.util.ArrayList;

public class StickerAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Integer> items;
    /**
     * Shared field that is overwritten on every getView call with the current cell's ImageView, so
     * it points at whichever cell was bound last.
     */
    public ImageView image;
    public LayoutInflater inflater;

    public StickerAdapter(Context context, ArrayList<Integer> img) {
        this.context = context;
        this.items = img;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sticker_item, null);
        }
        // Looked up again on every call, for recycled views too, since no holder is kept.
        image = convertView.findViewById(R.id.img_editing);

        int drawable = items.get(position);

        // Integer.valueOf makes Glide treat the value as a resource id. Starting a new load into a
        // recycled ImageView replaces any load still running for that view.
        Glide.with(context)
                .load(Integer.valueOf(drawable))
                .into(image);
        System.gc();
        return convertView;
    }

}
