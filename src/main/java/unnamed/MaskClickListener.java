/*
 * Handles a tap on one mask thumbnail. It decodes that mask resource into the editor's maskBitmap,
 * then recuts the current photo sticker through ShapeClickListener.recut, using the secondary list
 * and no overlay. Last, it stores the 1-based selection and the mask type on the editor.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

/**
 * A tap on the masks list: cuts the current photo sticker's original bitmap (from the secondary
 * list) with the mask.
 */
public class MaskClickListener implements View.OnClickListener {
    public final EditActivity.PreviewAdapter adapter;
    public final int position;

    public MaskClickListener(EditActivity.PreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // PreviewAdapter keeps no context; the sticker view lives in the editor's layout.
        EditActivity activity = (EditActivity) EditActivity.stickerView.getContext();
        // This is set before recut, which is handed the activity to build the new sticker; the
        // resource is decoded again on every tap.
        activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), AssetLists.masks[this.position]);
        ShapeClickListener.recut(activity, AssetLists.secondaryStickers, false);
        // Stored 1-based so that 0 keeps meaning nothing chosen, the value ShapeClickListener
        // rejects for overlays; tapping mask 0 stores 1.
        EditActivity.shapeSelected = this.position + 1;
        activity.maskType = 20;
    }
}
