// Stand-in for the ad service's interstitial (the ad SDK is not rebuilt here; no network).
// loadAd makes it loaded at once; show() uses the ad up and tells the listener that it was closed.
package unnamed;

import android.content.Context;

public class FullScreenAd {
    public final Context context;
    public String adUnitId;
    public boolean loaded;
    public AdListener listener;

    public FullScreenAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdLoadRequest request) {
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        this.loaded = false;
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }
}
