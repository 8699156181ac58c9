/*
 * Covers the launch screen: its ad feedback, the start, creations and photo buttons, the runtime
 * permission gate and the exit dialog. setUp starts Splash with the launcher intent the manifest
 * yields, as a tap on the home-screen icon would. Each button path ends in openedAfterAd, which
 * expects a loading dialog, lets one second pass for the interstitial, and returns whatever
 * activity was then started. Splash.selectedBitmap and the sticker lists are static, so they are
 * cleared around each test.
 */
package com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.EditActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.MyCreationActivity;
import com.zennorel.infotech.pvt.ltd.shapephotoeditor.CityPhotoEditor.Main_item.Splash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.AssetLists;
import unnamed.FullScreenAd;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Splash splash;

    @Before
    public void setUp() {
        Splash.selectedBitmap = null;
        AssetLists.primaryStickers.clear();
        AssetLists.secondaryStickers.clear();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
    }

    @After
    public void tearDown() {
        Splash.selectedBitmap = null;
    }

    private void grant() {
        // Grants every entry of Splash.PERMISSIONS at the application level, so the buttons go
        // ahead without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Splash.PERMISSIONS);
    }

    private Intent openedAfterAd() {
        // Expects the loading dialog to be up, advances one second so the delayed ad step runs and
        // dismisses it, then consumes and returns the next started intent (null if none was
        // started).
        assertTrue(splash.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!splash.loadingDialog.isShowing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherStartsSplashAndNativeAdReportsNoFill() {
        assertTrue(splash.findViewById(R.id.btn_start).isShown());
        // No native ad is served under Robolectric; Splash shows a toast with the failure code,
        // and the test pins its exact text.
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startOpensEditorThroughInterstitial() {
        grant();
        splash.findViewById(R.id.btn_start).performClick();
        Intent next = openedAfterAd();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        // the ad listener asked for a new ad after the shown one
        assertTrue(splash.interstitialAd.isLoaded());
        // The intent Splash sent must be enough to set up the editor.
        assertNotNull(Robolectric.buildActivity(EditActivity.class, next).setup().get());
    }

    @Test
    public void myCreationOpensCreationsWithAndWithoutAd() {
        grant();
        splash.findViewById(R.id.btn_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), openedAfterAd().getComponent().getClassName());

        // A fresh FullScreenAd that has not been loaded replaces the used one. The second click
        // therefore takes the no-ad branch and starts creations with no dialog or delay.
        splash.interstitialAd = new FullScreenAd(splash);
        splash.findViewById(R.id.btn_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionOpensNothingUntilGranted() {
        splash.findViewById(R.id.btn_start).performClick();
        // Without a grant, the click requests all of Splash.PERMISSIONS in one request.
        assertEquals(Splash.PERMISSIONS.length, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(splash).getNextStartedActivity(); // the permission request itself
        // One result for each requested permission; the arrays assume PERMISSIONS holds three
        // entries.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Robolectric doesn't deliver permission results by itself, so the callback is called
        // directly.
        splash.onRequestPermissionsResult(1, Splash.PERMISSIONS, denied);
        // Two seconds is longer than the one-second ad delay, so a start that came late would
        // still be caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());

        grant();
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // After the grant, the same callback runs the start path, and the editor opens through the
        // ad.
        splash.onRequestPermissionsResult(1, Splash.PERMISSIONS, granted);
        assertEquals(EditActivity.class.getName(), openedAfterAd().getComponent().getClassName());
    }

    @Test
    public void pickedPhotoBecomesFirstSticker() throws Exception {
        grant();
        // A 40×30 PNG in the cache dir serves as the photo picked from the gallery.
        File photo = new File(splash.getCacheDir(), "pick.png");
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        splash.findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick comes back as a file Uri in the result data; Splash decodes it and goes on
        // through the ad.
        shadowOf(splash).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent next = openedAfterAd();
        Robolectric.buildActivity(EditActivity.class, next).setup();
        // The editor turns the picked bitmap into its first sticker. primaryStickers holds one
        // entry of width 40, so the bitmap was neither scaled nor cropped.
        assertNotNull(EditActivity.stickerView.getCurrentSticker());
        assertEquals(1, AssetLists.primaryStickers.size());
        assertEquals(40, AssetLists.primaryStickers.get(0).getBitmap().getWidth());
    }

    @Test
    public void backThenYesFinishes() {
        splash.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks post their handling, so the looper is idled before checking. The
        // negative button keeps Splash open; the positive one finishes it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!splash.isFinishing());
        splash.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
