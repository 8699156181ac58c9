/*
 * Holds one static content Uri; the field is not final, so any class can read or replace it.
 */
package unnamed;

import android.net.Uri;

public class DefaultUris {

    /**
     * files/temp_photo.jpg as the app's file provider serves it (files-path "files" in
     * provider_paths.xml).
     */
    public static Uri output = Uri.parse("content://com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.my.package.name.provider/files/temp_photo.jpg");
}
