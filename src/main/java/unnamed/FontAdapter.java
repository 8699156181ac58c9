/*
 * Lists fonts, one row per entry in fonts. Each row inflates font_item and sets its TextView's
 * typeface from the asset path held at that position. The count and items come straight from the
 * fonts list, and ids are positions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.util.ArrayList;

public class FontAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> fonts;

    public FontAdapter(ArrayList<String> fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    @Override
    public int getCount() {

        return fonts.size();
    }

    @Override
    public Object getItem(int position) {

        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on each call and not stored as a tag, so the label is looked up
        // again every time, for recycled rows too.
        FontViewHolder viewHolder = new FontViewHolder();

        if (convertView == null) {


            convertView = LayoutInflater.from(context).inflate(R.layout.font_item, null);
        }
        viewHolder.label = convertView.findViewById(R.id.tvFontListItem);

        // Each entry in fonts is used as a path inside the app's assets, and the typeface is
        // created again on every bind. Only the typeface changes here; the text shown is whatever
        // font_item supplies.
        viewHolder.label.setTypeface(Typeface.createFromAsset(context
                .getAssets(), fonts.get(position)));

        return convertView;
    }

    private class FontViewHolder {
        public TextView label;
    }
}
