/*
 * Click handler for a back control on ShareActivity. It calls onBackPressed, so it behaves like
 * the system back action, including any override in ShareActivity.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.ShareActivity;

public class ShareBackListener implements View.OnClickListener {
    public final ShareActivity activity;
    public ShareBackListener(ShareActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
