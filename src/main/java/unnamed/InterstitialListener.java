package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "creations" completes it)
public class InterstitialListener extends oq {
    public final EditActivity.SaveImageTask task;

    public InterstitialListener(EditActivity.SaveImageTask task) {
        this.task = task;
    }

}
