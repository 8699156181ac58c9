package unnamed;


// SKELETON (helper "background" completes it)
public class TextureListAdapter extends android.widget.BaseAdapter {
    public final java.util.ArrayList<String> assetPaths;
    public final android.content.Context context;

    public TextureListAdapter(java.util.ArrayList<String> assetPaths, android.content.Context context) {
        this.assetPaths = assetPaths;
        this.context = context;
    }

    public int getCount() {
        return this.assetPaths.size();
    }

    public Object getItem(int position) {
        return this.assetPaths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public android.view.View getView(int position, android.view.View view, android.view.ViewGroup parent) {
        return new android.widget.ImageView(this.context);
    }

}
