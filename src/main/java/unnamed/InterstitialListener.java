/*
 * Runs when the interstitial shown after a save is closed. It asks for a fresh ad on the same
 * interstitialAd object, then starts ShareActivity for a result from the activity that owns the
 * save task.
 */
package unnamed;

import android.content.Intent;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.ShareActivity;

/**
 * Ad callback after a save: requests a new ad, then opens the share screen under request code 1.
 */
public class InterstitialListener extends AdListener {
    public final EditActivity.SaveImageTask task;
    public InterstitialListener(EditActivity.SaveImageTask task) {
        this.task = task;
    }
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        task.activity.interstitialAd.loadAd(new AdLoadRequest.Builder().build());
        // The result of ShareActivity comes back to that activity's onActivityResult under request
        // code 1.
        task.activity.startActivityForResult(new Intent(task.activity, ShareActivity.class), 1);
    }
}
