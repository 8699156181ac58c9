package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

public class SplashDismissTask2 implements Runnable {
    public final Splash activity;
    public SplashDismissTask2(Splash activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Same steps as SplashDismissTask: the dialog is dismissed before the interstitial is shown.
        activity.loadingDialog.dismiss();
        activity.interstitialAd.show();
    }
}
