package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

// SKELETON (helper "background" completes it)
public class BlurSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public BlurSeekListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
    }

}
