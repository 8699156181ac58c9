/*
 * Click handler that starts sharing by passing its ShareActivity to the static
 * ShareActivity.share; ShareActionListener does the same thing.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.ShareActivity;

public class ShareClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        ShareActivity.share(activity);
    }
}
