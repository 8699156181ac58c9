/*
 * Entry screen that loads an interstitial and a native ad, then sends the user to the editor or to
 * the saved creations. selectedAction picks the target screen, and proceed either routes through
 * the loaded interstitial with a loading dialog or starts that screen at once. The storage and
 * camera permissions must all be granted first: onRequestPermissionsResult calls proceed only when
 * every one is allowed. Photo goes through pickPhoto and onActivityResult, which decodes the
 * picked image into the static selectedBitmap before carrying on. The helpers are static so the
 * listener classes can call them with the activity.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.R;

import java.io.InputStream;

import unnamed.AdLoadRequest;
import unnamed.FullScreenAd;
import unnamed.NativeAdFailListener;
import unnamed.NativeAdLoader;
import unnamed.SplashCreationClick;
import unnamed.SplashDismissTask;
import unnamed.SplashExitDialogListener;
import unnamed.SplashPhotoClick;
import unnamed.SplashStartClick;
import unnamed.SplashToCreationAction;
import unnamed.SplashToEditAction;

/**
 * Launcher screen: Start opens the editor, My Creation the saved pictures, Photo picks a gallery
 * picture and opens the editor with it.
 */
public class Splash extends Activity {
    /**
     * hasPermissions and askPermissions both work on this whole array, so every entry must be
     * granted.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Marks the gallery pick, so onActivityResult can tell its result apart from any other.
     */
    public static final int PICK_PHOTO = 101;
    /**
     * The picked picture; EditActivity.initViews adds it as the first sticker.
     */
    public static Bitmap selectedBitmap;
    public FullScreenAd interstitialAd;
    public ProgressDialog loadingDialog;
    /**
     * 2 opens the editor, 3 the creations screen.
     */
    public int selectedAction;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.interstitialAd = new FullScreenAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        this.interstitialAd.loadAd(new AdLoadRequest.Builder().build());
        new NativeAdLoader(this).setAdListener(new NativeAdFailListener(this)).loadAd(new AdLoadRequest.Builder().build());
        findViewById(R.id.btn_start).setOnClickListener(new SplashStartClick(this));
        findViewById(R.id.btn_creation).setOnClickListener(new SplashCreationClick(this));
        findViewById(R.id.btn_photo).setOnClickListener(new SplashPhotoClick(this));
    }

    public static boolean hasPermissions(Splash activity) {
        for (String permission : PERMISSIONS) {
            // Returns at the first permission that is not granted, without checking the rest.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void askPermissions(Splash activity) {
        // The answer arrives in onRequestPermissionsResult.
        activity.requestPermissions(PERMISSIONS, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing happens.
        if (grantResults.length == 0) {
            return;
        }
        // A single denial leaves the user on the splash screen.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        proceed(this);
    }

    /**
     * With a loaded interstitial the ad shows first and its listener opens the screen; without one
     * the screen opens at once.
     */
    public static void proceed(Splash activity) {
        if (activity.interstitialAd.isLoaded()) {
            // An indeterminate dialog with an empty title covers the screen while the ad path
            // runs.
            activity.loadingDialog = ProgressDialog.show(activity, "", "Loading Ad...", true);
            // Any value other than 2 leads to the creations screen.
            if (activity.selectedAction == 2) {
                activity.interstitialAd.setAdListener(new SplashToEditAction(activity));
                // SplashDismissTask runs 1000 ms later on this thread's Handler, and the listener
                // set on the previous line opens the editor.
                new Handler().postDelayed(new SplashDismissTask(activity), 1000L);
            } else {
                activity.interstitialAd.setAdListener(new SplashToCreationAction(activity));
                new Handler().postDelayed(new SplashDismissTask(activity), 1000L);
            }
            return;
        }
        // Without a loaded ad, the same 2-or-creations choice is made at once.
        Class<?> screen = activity.selectedAction == 2 ? EditActivity.class : MyCreationActivity.class;
        activity.startActivity(new Intent(activity, screen));
    }

    public static void pickPhoto(Splash activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Accepts any image type the picker offers.
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick or missing data are ignored.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            // Static so EditActivity can read the picture after it starts.
            selectedBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed read leaves the user on the splash screen without opening the editor.
            return;
        }
        // Goes on as the Start button does.
        new SplashStartClick(this).onClick(null);
    }

    @Override
    public void onBackPressed() {
        // Both buttons share one listener, which receives which button was pressed.
        SplashExitDialogListener listener = new SplashExitDialogListener(this);
        new AlertDialog.Builder(this).setMessage("Exit?").setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener).show();
    }

    public static void onDialogConfirmed(Splash activity) {
        activity.finish();
    }
}
