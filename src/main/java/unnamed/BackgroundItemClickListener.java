package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "background" completes it)
public class BackgroundItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final EditActivity activity;

    public BackgroundItemClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
    }

}
