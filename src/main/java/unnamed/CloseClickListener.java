/*
 * Hides the editor's bottom panels and the close bar when close is tapped.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

public class CloseClickListener implements View.OnClickListener {
    public final EditActivity activity;
    public CloseClickListener(EditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Hides every panel that opens with closeLayout, then closeLayout itself.
        activity.bgLayout.setVisibility(View.GONE);
        activity.blurLayout.setVisibility(View.GONE);
        activity.effectLayout.setVisibility(View.GONE);
        activity.thumbnailRecycler.setVisibility(View.GONE);
        activity.previewRecycler.setVisibility(View.GONE);
        // Panels already hidden are set GONE again with no effect, so any mix of open panels
        // closes.
        activity.closeLayout.setVisibility(View.GONE);
    }
}
