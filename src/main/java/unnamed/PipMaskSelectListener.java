/*
 * Applies a shape mask chosen from an ImageListAdapter strip to PipActivity. It sets the mask from
 * AssetLists.shapeMasks, then puts the photo view back to scale 1, no rotation and position 0,0,
 * so each new mask starts from an unmoved photo.
 */
package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.PipActivity;

public class PipMaskSelectListener implements ImageListAdapter.ItemSelectListener {
    public final PipActivity activity;
    public PipMaskSelectListener(PipActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(int position, int previousPosition) {
        // The first argument is treated as 1-based: 1 selects shapeMasks[0], and a value of 0 or
        // above shapeMasks.length is out of range.
        PipActivity.getMaskView(activity).setMask(AssetLists.shapeMasks[position - 1]);
        PipActivity.getPhotoView(activity).setScaleX(1.0f);
        PipActivity.getPhotoView(activity).setScaleY(1.0f);
        PipActivity.getPhotoView(activity).setRotation(0.0f);
        PipActivity.getPhotoView(activity).setX(0.0f);
        PipActivity.getPhotoView(activity).setY(0.0f);
    }
}
