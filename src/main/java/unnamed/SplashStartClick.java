/*
 * Click handler on the splash screen that records action code 2 on the activity, then either asks
 * for permissions or calls Splash.proceed. It follows the same gate as SplashCreationClick, which
 * records 3.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

public class SplashStartClick implements View.OnClickListener {
    public final Splash activity;
    public SplashStartClick(Splash activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The chosen action is recorded first, so it is set whichever path runs next.
        activity.selectedAction = 2;
        // Above API 21 permissions are checked and requested if needed; API 21 and below proceed
        // directly.
        if (Build.VERSION.SDK_INT > 21) {
            // When permissions are missing, only the request is made; proceed is not called from
            // this click.
            if (!Splash.hasPermissions(activity))
                Splash.askPermissions(activity);
            else
                Splash.proceed(activity);
        } else {
            Splash.proceed(activity);
        }
    }
}
