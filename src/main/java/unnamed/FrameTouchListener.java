package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "stickers" completes it)
public class FrameTouchListener implements android.view.View.OnTouchListener {
    public final EditActivity activity;

    public FrameTouchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        return false;
    }

}
