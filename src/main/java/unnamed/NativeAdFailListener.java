/*
 * Ad listener for the Splash screen. It reports a failed native ad load as a short Toast that
 * shows the error code, built on the activity's application context.
 */
package unnamed;

import android.widget.Toast;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

public class NativeAdFailListener extends AdListener {
    public final Splash activity;
    public NativeAdFailListener(Splash activity) {
        this.activity = activity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity.getApplicationContext(), "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
