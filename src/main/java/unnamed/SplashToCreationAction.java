package unnamed;

import android.content.Intent;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

/**
 * Ad callback: requests a new ad, then opens the MyCreation activity.
 */
public class SplashToCreationAction extends AdListener {
    public final Splash activity;
    public SplashToCreationAction(Splash activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        // The superclass onAdClosed() runs before the ad request and the screen change.
        super.onAdClosed();
        activity.interstitialAd.loadAd(new AdLoadRequest.Builder().build());
        // The application context only supplies the package for the intent; the launch still goes
        // through the activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), MyCreationActivity.class));
    }
}
