/*
 * Click handler that calls startPipEditor on the EditActivity it was built with, passing that same
 * activity, whichever view was tapped.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class SpeedDialClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public SpeedDialClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startPipEditor(this.activity);
    }
}
