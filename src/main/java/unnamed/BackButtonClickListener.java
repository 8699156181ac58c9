/*
 * Click handler that calls onBackPressed on the held MyCreationActivity, so the view acts like the
 * system back key.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class BackButtonClickListener implements View.OnClickListener {
	public final MyCreationActivity activity;
	public BackButtonClickListener(MyCreationActivity objActivity){
		this.activity = objActivity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
