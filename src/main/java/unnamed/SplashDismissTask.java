package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

public class SplashDismissTask implements Runnable {
    public final Splash activity;
    public SplashDismissTask(Splash activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // The loading dialog is dismissed before the interstitial is shown.
        activity.loadingDialog.dismiss();
        activity.interstitialAd.show();
    }
}
