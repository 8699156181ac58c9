/*
 * Data-set observer that pushes adapter changes into a HorizontalListView through its static
 * helpers, then invalidates and requests layout so the list redraws.
 */
package unnamed;

import android.database.DataSetObserver;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View.HorizontalListView;

public class HorizontalListViewObserver extends DataSetObserver {
	
	public final HorizontalListView listView;
	public HorizontalListViewObserver(HorizontalListView view){
		listView = view;
	}
	@Override
	public void onChanged() {
		// Only onChanged sets the data-changed flag; onInvalidated skips it and calls clearStates
		// instead, dropping more of the list's state.
		HorizontalListView.setDataChanged(listView,true);
		HorizontalListView.setLayoutRequested(listView,false);
	    HorizontalListView.reset(listView);
	    listView.invalidate();
	    listView.requestLayout();
	}
	@Override
	public void onInvalidated() {
		HorizontalListView.setLayoutRequested(listView,false);
	    HorizontalListView.reset(listView);
	    HorizontalListView.clearStates(listView);
	    listView.invalidate();
	    listView.requestLayout();
	}	
	

}
