package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "creations" completes it)
public class ShareLauncher implements Runnable {
    public final EditActivity.SaveImageTask task;

    public ShareLauncher(EditActivity.SaveImageTask task) {
        this.task = task;
    }
    @Override
    public void run() {
    }

}
