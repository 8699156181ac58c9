/*
 * Dialog button listener created by MyCreationDeleteConfirmClick. When a button is pressed, it
 * reads the owner activity, file Uri and grid position from that click. Any button other than
 * positive or negative is ignored.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Answers the delete question of MyCreationDeleteConfirmClick: Yes deletes through MediaStore,
 * No closes the dialog.
 */
public class MyCreationDeleteDialogListener implements DialogInterface.OnClickListener {
    public final MyCreationDeleteConfirmClick click;
    public MyCreationDeleteDialogListener(MyCreationDeleteConfirmClick click) {
        this.click = click;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
        // The delete task is started with run() rather than on a thread, so it completes before
        // this handler returns.
        case DialogInterface.BUTTON_POSITIVE:
            // The file Uri's path is the DATA value MediaStore holds for the image.
            new MyCreationDeleteTask(click.owner, click.uri.getPath(), click.position).run();
            break;
        case DialogInterface.BUTTON_NEGATIVE:
            dialog.dismiss();
            break;
        }
    }
}
