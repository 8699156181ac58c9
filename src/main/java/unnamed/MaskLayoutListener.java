/*
 * One-shot global layout listener: on the first layout pass it unregisters itself, then builds a
 * mask from the layout's bounds and sets it on the MaskableFrameLayout.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.View.MaskableFrameLayout;

public class MaskLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final MaskableFrameLayout layout;
	public final ViewTreeObserver observer;
	public MaskLayoutListener(MaskableFrameLayout layout,
			ViewTreeObserver observer) {
		this.layout = layout;
		this.observer = observer;
	}
	@Override
	public void onGlobalLayout() {
		// The observer captured at construction can be dead by now, so the view's current observer
		// is used instead.
		ViewTreeObserver vto = observer.isAlive() ? observer : layout
				.getViewTreeObserver();
		if (vto != null) {
			// API 16 renamed the removal method; older versions only have
			// removeGlobalOnLayoutListener.
			if (Build.VERSION.SDK_INT >= 16)
				vto.removeOnGlobalLayoutListener(this);
			else
				vto.removeGlobalOnLayoutListener(this);
		} else {
			MaskableFrameLayout.logWarning(layout,"GlobalLayoutListener not removed as ViewTreeObserver is not valid");
		}
		MaskableFrameLayout.setMask(layout, MaskableFrameLayout.computeMask(layout, MaskableFrameLayout.getLayoutBounds(layout)));
	}
}
