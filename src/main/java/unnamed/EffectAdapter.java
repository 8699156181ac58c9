/*
 * Feeds a grid of effect thumbnails. Each cell inflates item_effect, shows the icon_filter
 * drawable, and then passes that ImageView to the FilterEffects method picked by the cell's
 * position. The cell count comes from the size of the items list, and the position itself serves
 * as both item and id. The selected index decides which cell's card is painted white; all other
 * cards get colorPrimary. A new highlight appears only when getView runs again for the affected
 * cells.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.util.ArrayList;

public class EffectAdapter extends BaseAdapter {

    public int screenWidth;
    public Activity activity;
    public ArrayList<Integer> items = new ArrayList<>();
    public LayoutInflater inflater = null;
    /**
     * Index of the highlighted cell. Java's default of 0 highlights the first cell until
     * setSelected is called, and a value outside 0..count-1 leaves every card in colorPrimary.
     */
    public int selected;

    /**
     * Stores the index and returns the same value, so a caller can assign and use it in one
     * expression; nothing is redrawn here.
     */
    public int setSelected(int selected) {
        this.selected = selected;
        return selected;
    }

    public EffectAdapter(Activity act, ArrayList<Integer> img) {
        activity = act;
        items = img;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Only the size of items is used; the Integer values it holds are not read anywhere in
        // this class.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer rather than the list entry, so getItem hands
        // back the index it was given.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        final EffectViewHolder holder;
        // Only a freshly inflated row looks up its thumb and card views and stores them in a
        // holder tag; recycled rows reuse that tag, so findViewById runs once per inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_effect, parent, false);
            holder = new EffectViewHolder();
            holder.thumb = convertView.findViewById(R.id.effect_thumb);
            holder.card = convertView.findViewById(R.id.card1);
            convertView.setTag(holder);
        } else {
            holder = (EffectViewHolder) convertView.getTag();
        }

        // Every cell gets the same base drawable before the position-specific FilterEffects call
        // below.
        holder.thumb.setImageResource(R.drawable.icon_filter);

        // Example: with selected = 3, the cell at position 3 gets a white card while positions 0,
        // 1, 2 and 4 onward get colorPrimary. The colour is set on every bind, so a recycled card
        // does not keep an old highlight.
        if (selected == position) {
            holder.card.setCardBackgroundColor(Color.WHITE);
        } else {
            holder.card.setCardBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        }

        // Each grid position shows its own effect preview on the thumbnail
        if (position == 0) {
            FilterEffects.applyEffect0(holder.thumb);
        }
        else if (position == 1) {
            FilterEffects.applyEffect1(holder.thumb);
        }
        else if (position == 2) {
            FilterEffects.applyEffect2(holder.thumb);

        }
        else if (position == 3) {
            FilterEffects.applyEffect3(holder.thumb);

        }

        else if (position == 4) {
            FilterEffects.applyEffect4(holder.thumb);

        }
        else if (position == 5) {
            FilterEffects.applyEffect5(holder.thumb);
        }

        else if (position == 6) {
            FilterEffects.applyEffect6(holder.thumb);
        }

        else if (position == 7) {
            FilterEffects.applyEffect7(holder.thumb);
        }

        else if (position == 8) {
            FilterEffects.applyEffect8(holder.thumb);

        }

        else if (position == 9) {
            FilterEffects.applyEffect9(holder.thumb);
        }
        else if (position == 10) {
            FilterEffects.applyEffect10(holder.thumb);
        }

        else if (position == 11) {
            FilterEffects.applyEffect11(holder.thumb);
        }
        else if (position == 12) {
            FilterEffects.applyEffect12(holder.thumb);

        }
        else if (position == 13) {
            FilterEffects.applyEffect13(holder.thumb);
        }

        else if (position == 14) {
            FilterEffects.applyEffect14(holder.thumb);

        }
        else if (position == 15) {
            FilterEffects.applyEffect15(holder.thumb);

        }

        else if (position == 16) {
            FilterEffects.applyEffect16(holder.thumb);
        }

        else if (position == 17) {
            FilterEffects.applyEffect17(holder.thumb);

        }

        else if (position == 18) {
            // Positions 0 through 18 each call the applyEffect method with the same number. A
            // position of 19 or more matches no branch and keeps the plain icon, so items needs at
            // most 19 entries for every cell to get an effect.
            FilterEffects.applyEffect18(holder.thumb);
        }


        System.gc();
        return convertView;
    }

    /**
     * Holds the two child views looked up once per inflated row and stored as that row's tag.
     */
    static class EffectViewHolder {
        public ImageView thumb;
        public CardView card;
    }

}
