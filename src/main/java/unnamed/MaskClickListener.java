package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "shapes" completes it)
public class MaskClickListener implements android.view.View.OnClickListener {
    public final EditActivity.PreviewAdapter adapter;
    public final int position;

    public MaskClickListener(EditActivity.PreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
    }

}
