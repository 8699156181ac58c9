/*
 * Click handler that forwards to the static ShareActivity.share for its activity;
 * ShareClickListener does the same thing.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.ShareActivity;

public class ShareActionListener implements View.OnClickListener {
    public final ShareActivity activity;
    public ShareActionListener(ShareActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        ShareActivity.share(activity);
    }
}
