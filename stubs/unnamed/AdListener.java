// Stand-in for the ad service's listener base class (the ad SDK is not rebuilt here).
package unnamed;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
