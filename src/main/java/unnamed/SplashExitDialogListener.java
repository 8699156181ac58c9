/*
 * Handles the buttons of a dialog on Splash. The positive button dismisses the dialog and then
 * calls Splash.onDialogConfirmed; the negative button only dismisses it; any other button code is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

public class SplashExitDialogListener implements DialogInterface.OnClickListener {
    public final Splash activity;
    public SplashExitDialogListener(Splash activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Dismissing first means the dialog is gone before onDialogConfirmed runs.
                dialog.dismiss();
                Splash.onDialogConfirmed(activity);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
