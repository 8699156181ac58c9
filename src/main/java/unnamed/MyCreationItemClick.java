/*
 * Click handler that opens one creation. It keeps the uri, path, position and title captured when
 * the item was bound and hands all of them to MyCreationActivity.openImage. owner.context must be
 * that activity, since it is cast directly.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class MyCreationItemClick implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter owner;
    public final Uri uri;
    public final String path;
    public final int position;
    public final String title;
    public MyCreationItemClick(MyCreationActivity.CreationAdapter owner, Uri uri, String path, int position, String title) {
        this.owner = owner;
        this.uri = uri;
        this.path = path;
        this.position = position;
        this.title = title;
    }
    @Override
    public void onClick(View v) {
        ((MyCreationActivity) owner.context).openImage(uri, path, position, title);
    }
}
