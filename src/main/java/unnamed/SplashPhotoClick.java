/*
 * Click handler on the splash screen that hands off to Splash.pickPhoto. Unlike the start and
 * creation handlers, it sets no action code and runs no permission check of its own.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

public class SplashPhotoClick implements View.OnClickListener {
    public final Splash activity;
    public SplashPhotoClick(Splash activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Delegates to a static handler with this activity, whichever view was clicked.
        Splash.pickPhoto(activity);
    }
}
