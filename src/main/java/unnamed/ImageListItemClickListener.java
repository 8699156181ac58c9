package unnamed;


// SKELETON (helper "shapes" completes it)
public class ImageListItemClickListener implements android.view.View.OnClickListener {
    public final ImageListAdapter.ImageItemHolder holder;
    public final ImageListAdapter adapter;

    public ImageListItemClickListener(ImageListAdapter.ImageItemHolder holder, ImageListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(android.view.View view) {
    }

}
