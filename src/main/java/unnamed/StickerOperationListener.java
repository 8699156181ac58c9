package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Sticker_item.StickerView;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "stickers" completes it)
public class StickerOperationListener implements StickerView.OnStickerOperationListener {
    public final EditActivity activity;

    public StickerOperationListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(DrawableSticker sticker) {
    }

}
