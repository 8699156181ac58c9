package unnamed;

import android.app.Activity;

/**
 * Base of the editor and text screens.
 */
public class BaseActivity extends Activity {
}
