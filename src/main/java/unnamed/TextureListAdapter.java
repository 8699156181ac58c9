/*
 * BaseAdapter over a list of asset paths, where each item is a path and each id is the path's
 * position. getView reuses or inflates a texture_item cell and fills its image by decoding the
 * asset file every time the cell is bound. The list and context are held as given, so changes to
 * the list show after the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid of the texture assets, each cell showing its own image; paths are relative to the assets
 * root, for example "textture/1_red.png".
 */
public class TextureListAdapter extends BaseAdapter {

    public ArrayList<String> assetPaths;
    public Context context;

    public TextureListAdapter(ArrayList<String> assetPaths, Context context) {
        this.assetPaths = assetPaths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return assetPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return assetPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; its image is replaced below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.texture_item, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.ivTextureItem);
        // An asset that cannot be read leaves the cell empty.
        try {
            // The asset is opened and decoded on every bind with no cache, so scrolling reads the
            // files again.
            InputStream stream = context.getAssets().open(assetPaths.get(position));
            // decodeStream gives null for data it cannot decode, which clears the image.
            image.setImageBitmap(BitmapFactory.decodeStream(stream));
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
