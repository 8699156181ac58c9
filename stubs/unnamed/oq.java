// Stand-in for the ad service's listener base class (the ad SDK is not rebuilt here).
// a() = the ad was closed, a(int) = the ad failed to load with that error code.
package unnamed;

public abstract class oq {
    public void a() {
    }

    public void a(int errorCode) {
    }
}
