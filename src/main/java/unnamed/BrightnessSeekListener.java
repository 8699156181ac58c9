/*
 * Turns the seek bar's position into a brightness offset for the sticker the sticker view has
 * selected.
 */
package unnamed;

import android.widget.SeekBar;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditActivity activity;

    public BrightnessSeekListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    /**
     * The middle of the bar leaves the sticker as it is; the ends darken or lighten it by up to 255.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With max 100, progress 50 gives 0, 0 gives -255, 100 gives 255 and 75 gives 127.5.
        float value = (progress * 2.0f / seekBar.getMax() - 1.0f) * 255.0f;
        EditActivity.stickerView.getCurrentSticker().setBrightness(value);
        // The filter changes only the drawable, so the view is redrawn by hand.
        EditActivity.stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
