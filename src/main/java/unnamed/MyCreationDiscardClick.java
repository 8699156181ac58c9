/*
 * Click handler that forwards any tap to MyCreationActivity.onOptionSelected, so one method
 * handles every option button; the class carries only the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class MyCreationDiscardClick implements View.OnClickListener {
    public final MyCreationActivity activity;
    public MyCreationDiscardClick(MyCreationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Sends the fixed option code 2, whichever view was clicked; the activity decides its
        // meaning.
        activity.onOptionSelected(2);
    }
}
