/*
 * Click handler for a creation's delete control. It shows an AlertDialog on the adapter's context
 * asking for confirmation. Both the Yes and No buttons are routed to one
 * MyCreationDeleteDialogListener built from this object, so that listener can read the uri and
 * position stored here.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class MyCreationDeleteConfirmClick implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter owner;
    public final Uri uri;
    public final int position;
    public MyCreationDeleteConfirmClick(MyCreationActivity.CreationAdapter owner, Uri uri, int position) {
        this.owner = owner;
        this.uri = uri;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // One listener serves both buttons. It receives this object so it can reach owner, uri and
        // position.
        DialogInterface.OnClickListener onClickListener = new MyCreationDeleteDialogListener(this);
        new AlertDialog.Builder(owner.context).setMessage("Are you sure to delete?").setPositiveButton("Yes", onClickListener)
                .setNegativeButton("No", onClickListener).show();
    }
}
