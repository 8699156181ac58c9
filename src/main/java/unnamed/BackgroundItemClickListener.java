/*
 * Answers a tap in the texture list by showing the texture at the same index as the background and
 * moving the list's selection mark to it.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    public final EditActivity activity;
    public BackgroundItemClickListener(EditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The picked texture becomes the bitmap that blur and filters work on.
        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), AssetLists.backgrounds[position]);
        activity.backgroundImage.setImageBitmap(activity.backgroundBitmap);
        // A solid colour chosen before would show through transparent parts of the texture.
        activity.backgroundImage.setBackgroundColor(0);
        // The selection is stored first, and the notify makes the list redraw its cells with the
        // mark on the new one.
        activity.textureAdapter.setSelected(position);
        activity.textureAdapter.notifyDataSetChanged();
    }
}
