package unnamed;


// SKELETON (helper "shapes" completes it)
public class FilterItemClickListener implements android.view.View.OnClickListener {
    public final FilterAdapter.FilterItemHolder holder;
    public final FilterAdapter adapter;

    public FilterItemClickListener(FilterAdapter.FilterItemHolder holder, FilterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(android.view.View view) {
    }

}
