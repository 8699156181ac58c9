package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "shapes" completes it)
public class ShapeClickListener implements android.view.View.OnClickListener {
    public final EditActivity.ThumbnailAdapter adapter;
    public final int position;

    public ShapeClickListener(EditActivity.ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
    }

}
