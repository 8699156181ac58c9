// Stand-in for the ad service's native-ad loader (the ad SDK is not rebuilt here; no network).
// It has no ad to give, so every load fails with error code 3 (no fill).
package unnamed;

import android.content.Context;

public class NativeAdLoader {
    public static final int ERROR_NO_FILL = 3;
    public final Context context;
    public AdListener listener;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public NativeAdLoader setAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public void loadAd(AdLoadRequest request) {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(ERROR_NO_FILL);
        }
    }
}
