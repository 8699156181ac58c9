/*
 * Blurs the editor's background live as the seek bar moves, passing the progress to applyBlur as
 * the amount.
 */
package unnamed;

import android.widget.SeekBar;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;
    public BlurSeekListener(EditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Always blurs the unblurred backgroundBitmap, so moving back down lowers the blur.
        activity.backgroundImage.setImageBitmap(activity.applyBlur(activity.backgroundBitmap, progress));
    }
    /**
     * Start and stop of a drag need nothing, as every progress change already redraws.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
