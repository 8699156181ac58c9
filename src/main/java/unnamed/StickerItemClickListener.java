package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "stickers" completes it)
public class StickerItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final EditActivity activity;

    public StickerItemClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
    }

}
