package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "background" completes it)
public class SecondCloseClickListener implements android.view.View.OnClickListener {
    public final EditActivity activity;

    public SecondCloseClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
    }

}
