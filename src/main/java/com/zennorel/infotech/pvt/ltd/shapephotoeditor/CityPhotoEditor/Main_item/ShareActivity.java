/*
 * Displays the image the editor last saved and lets the user send it to another app. onCreate
 * reads the static AssetLists.savedFilePath, wraps the file in a FileProvider content Uri kept in
 * imageUri, shows the decoded bitmap and asks the media scanner to index the file, with
 * ShareScanListener receiving the result. share passes imageUri to sendImage, which is static so
 * MyCreationActivity can send its own Uri the same way.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.io.File;

import unnamed.AssetLists;
import unnamed.ShareActionListener;
import unnamed.ShareBackListener;
import unnamed.ShareClickListener;
import unnamed.ShareScanListener;

/**
 * Shows the image SaveImageTask just wrote (AssetLists.savedFilePath) and shares it.
 */
public class ShareActivity extends Activity {
    public Uri imageUri;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        // AssetLists.savedFilePath must hold the saved file's path before this activity starts.
        File file = new File(AssetLists.savedFilePath);
        // Until the scan answers with the MediaStore Uri, the file is shared through the app's
        // FileProvider.
        this.imageUri = FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", file);
        this.imageView = findViewById(R.id.iv_share_image);
        // Decodes the full-size image for display.
        this.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        // ShareScanListener receives the scanner's result once indexing finishes.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new ShareScanListener(this));

        findViewById(R.id.iv_share_back).setOnClickListener(new ShareBackListener(this));
        findViewById(R.id.iv_share_top).setOnClickListener(new ShareActionListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));
    }

    public static void share(ShareActivity activity) {
        sendImage(activity, activity.imageUri);
    }

    /**
     * Sends the PNG at uri through the chooser; MyCreationActivity shares the same way.
     */
    public static void sendImage(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content Uri, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser lists every app that accepts an image/png send, titled with share_title.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }
}
