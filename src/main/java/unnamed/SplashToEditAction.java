package unnamed;

import android.content.Intent;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

/**
 * Ad callback: requests a new ad, then opens the edit activity.
 */
public class SplashToEditAction extends AdListener {
    public final Splash activity;
    public SplashToEditAction(Splash activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        // The superclass onAdClosed() runs first, then a fresh ad request is
        // loaded.
        super.onAdClosed();
        activity.interstitialAd.loadAd(new AdLoadRequest.Builder().build());
        // The activity itself is the context here; SplashToCreationAction uses the application
        // context.
        activity.startActivity(new Intent(activity, EditActivity.class));
    }
}
