/*
 * Grid of texture swatches whose entries are drawable ids held in textures. Each cell inflates
 * bg_adapter if needed and shows textures[position]. Its card is painted white when the position
 * equals selected and colorPrimary otherwise. setSelected only stores the index, so the highlight
 * moves when the grid redraws its cells.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

public class TextureAdapter extends BaseAdapter {

    public Context context;
    public int[] textures;
    /**
     * Defaults to 0, so the first swatch is highlighted before any setSelected call.
     */
    public int selected;

    public int setSelected(int selected) {
        this.selected = selected;
        return selected;
    }

    public TextureAdapter(int[] textures, Context context) {
        this.textures = textures;
        this.context = context;
    }

    @Override
    public int getCount() {

        return textures.length;
    }

    @Override
    public Object getItem(int position) {

        // Returns the drawable id at that position, boxed as an Integer.
        return textures[position];
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder is filled on every call and not kept as a tag, so both view lookups repeat
        // for recycled cells.
        TextureViewHolder viewHolder = new TextureViewHolder();

        if (convertView == null) {


            convertView = LayoutInflater.from(context).inflate(R.layout.bg_adapter, null);
        }
        viewHolder.image = convertView.findViewById(R.id.cvTextureItem);
        viewHolder.card = convertView.findViewById(R.id.card1);

        viewHolder.image.setImageResource(textures[position]);
        // Example: with selected = 2 and five textures, only cell 2 is white. The card colour is
        // set on every bind, so a recycled card does not keep an old highlight.
        if (selected == position) {
            viewHolder.card.setCardBackgroundColor(Color.WHITE);
        } else {
            viewHolder.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }


        return convertView;
    }

    public class TextureViewHolder {
        public ImageView image;
        public CardView card;
    }
}
