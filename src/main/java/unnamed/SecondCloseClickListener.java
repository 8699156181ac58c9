/*
 * Close button handler for the editor's second bottom panel: it hides the sticker panel, the
 * colour grid and closeLayout1 together, whichever of the two panels was open.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class SecondCloseClickListener implements View.OnClickListener {
    public final EditActivity activity;
    public SecondCloseClickListener(EditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The sticker panel and the colour grid share closeLayout1.
        activity.stickerLayout.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.closeLayout1.setVisibility(View.GONE);
    }
}
