/*
 * Applies a frame choice from a FilterAdapter strip to PipActivity. The same index picks both the
 * frame background from pipFrames and the mask from pipMasks, so those two arrays are paired entry
 * by entry. The photo view is then reset to unit scale, no rotation and the origin.
 */
package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.PipActivity;

public class PipTextureSelectListener implements FilterAdapter.FilterSelectListener {
    public final PipActivity activity;
    public PipTextureSelectListener(PipActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(int position, int previousPosition) {
        // The index is 1-based: position 1 uses pipFrames[0] and pipMasks[0], so both arrays need
        // at least position entries.
        PipActivity.getFrameView(activity).setBackgroundResource(AssetLists.pipFrames[position - 1]);
        PipActivity.getMaskView(activity).setMask(AssetLists.pipMasks[position - 1]);
        PipActivity.getPhotoView(activity).setScaleX(1.0f);
        PipActivity.getPhotoView(activity).setScaleY(1.0f);
        PipActivity.getPhotoView(activity).setRotation(0.0f);
        PipActivity.getPhotoView(activity).setX(0.0f);
        PipActivity.getPhotoView(activity).setY(0.0f);
    }
}
