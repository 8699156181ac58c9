/*
 * Click handler that passes its stored uri, together with the adapter it belongs to, to the static
 * CreationAdapter.removeItem; what removal does is decided there.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class MyCreationRemoveClick implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter owner;
    public final Uri uri;
    public MyCreationRemoveClick(MyCreationActivity.CreationAdapter owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }
    @Override
    public void onClick(View v) {
        MyCreationActivity.CreationAdapter.removeItem(owner, uri);
    }
}
