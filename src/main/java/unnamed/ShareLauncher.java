/*
 * Runnable that closes the editor's ad dialog and then shows its interstitial ad. Both objects are
 * reached through the save task's activity, so it has to run on that activity's UI thread.
 */
package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;

/**
 * Posted by SaveImageTask when an ad is loaded: closes the ad dialog and shows the interstitial,
 * whose close is handled by InterstitialListener.
 */
public class ShareLauncher implements Runnable {
    public final EditActivity.SaveImageTask task;
    public ShareLauncher(EditActivity.SaveImageTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        task.activity.adDialog.dismiss();
        task.activity.interstitialAd.show();
    }
}
