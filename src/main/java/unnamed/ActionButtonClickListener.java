/*
 * Click handler that forwards any click on its view to the static
 * MyCreationActivity.shareCreation, passing along the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;

public class ActionButtonClickListener implements View.OnClickListener{
	public final MyCreationActivity activity;
	public ActionButtonClickListener(MyCreationActivity objActivity){
		this.activity = objActivity;
	}
	@Override
	public void onClick(View v) {
		MyCreationActivity.shareCreation(activity);
	}
}
