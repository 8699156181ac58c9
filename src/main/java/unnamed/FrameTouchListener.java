/*
 * Closes the brightness panel when a touch begins on the frame.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

/**
 * The sticker view takes only touches that start on a sticker, so the frame sees the rest.
 */
public class FrameTouchListener implements View.OnTouchListener {

    public final EditActivity activity;

    public FrameTouchListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            EditActivity.brightnessLayout.setVisibility(View.GONE);
        }
        // False passes the event on to the view's own touch handling, so hiding the panel changes
        // nothing else about the gesture.
        return false;
    }
}
