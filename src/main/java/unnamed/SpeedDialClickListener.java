package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "shapes" completes it)
public class SpeedDialClickListener implements android.view.View.OnClickListener {
    public final EditActivity activity;

    public SpeedDialClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
    }

}
