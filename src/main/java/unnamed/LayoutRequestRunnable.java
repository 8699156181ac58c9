/*
 * Runnable whose only work is to call requestLayout on the held HorizontalListView each time it
 * runs.
 */
package unnamed;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View.HorizontalListView;

public class LayoutRequestRunnable implements Runnable {
	public final HorizontalListView listView;
	public LayoutRequestRunnable(HorizontalListView view) {
		listView = view;
	}
	@Override
	public void run() {
        listView.requestLayout();
	}
}
