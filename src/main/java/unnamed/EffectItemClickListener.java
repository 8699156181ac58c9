/*
 * Answers a tap in the effect list by putting the effect with that position's number on the
 * background image and moving the list's selection mark to that cell. The effect is a colour
 * filter on the ImageView, not a change to the bitmap, so a new pick replaces the old one rather
 * than stacking on it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class EffectItemClickListener implements AdapterView.OnItemClickListener {
    public final EditActivity activity;
    public EffectItemClickListener(EditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Each position puts the same effect on the background as its cell shows (EffectAdapter).
        ImageView image = activity.backgroundImage;
        // Cases 0 to 18 match applyEffect0 to applyEffect18; any other position sets no filter and
        // keeps the one shown.
        switch (position) {
            case 0: FilterEffects.applyEffect0(image); break;
            case 1: FilterEffects.applyEffect1(image); break;
            case 2: FilterEffects.applyEffect2(image); break;
            case 3: FilterEffects.applyEffect3(image); break;
            case 4: FilterEffects.applyEffect4(image); break;
            case 5: FilterEffects.applyEffect5(image); break;
            case 6: FilterEffects.applyEffect6(image); break;
            case 7: FilterEffects.applyEffect7(image); break;
            case 8: FilterEffects.applyEffect8(image); break;
            case 9: FilterEffects.applyEffect9(image); break;
            case 10: FilterEffects.applyEffect10(image); break;
            case 11: FilterEffects.applyEffect11(image); break;
            case 12: FilterEffects.applyEffect12(image); break;
            case 13: FilterEffects.applyEffect13(image); break;
            case 14: FilterEffects.applyEffect14(image); break;
            case 15: FilterEffects.applyEffect15(image); break;
            case 16: FilterEffects.applyEffect16(image); break;
            case 17: FilterEffects.applyEffect17(image); break;
            case 18: FilterEffects.applyEffect18(image); break;
            default: break;
        }
        // The mark moves even for a position with no effect, as these two lines run after the
        // switch on every tap.
        EditActivity.getEffectAdapter(activity).setSelected(position);
        EditActivity.getEffectAdapter(activity).notifyDataSetChanged();
    }
}
