/*
 * Tests the upgrade screen, opened by route with a VersionInfo fetched from the test server. Its
 * behaviour depends on the channel value in the app's manifest meta-data. As built, a tap sends
 * the user to the store listing. With another channel, the app downloads the APK into
 * FileStorage's base path and starts the package installer through a content URI. Other tests
 * cover denied storage permission, which ends in the app details settings started for a result.
 * They also cover a download the package manager cannot read, which must be deleted with an error
 * toast and no installer started.
 */
package com.evlaza.cocos.controller.upgrade;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.utils.file.FileStorage;
import com.evlaza.model.common.types.VersionInfo;
import com.google.gson.Gson;
import com.happy.hen.golden.R;

import gameserver.GameServer;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class UpgradeTest extends AppTestBase {

    /**
     * Logs in and subscribes to CocosGameViewModel's latest version. The one-element array lets
     * the lambda store the emitted value, and the wait blocks until it is set.
     */
    private static VersionInfo latestVersion() {
        loginAsGuest("upgrade-device");
        VersionInfo[] info = new VersionInfo[1];
        app().getViewModelFactory().create(CocosGameViewModel.class).latestVersion().subscribe(v -> info[0] = v);
        waitFor("latest version", () -> info[0] != null);
        return info[0];
    }

    private static File apkFile(VersionInfo info) {
        // Builds the file name from the version name and version code. For example, the last
        // test's info gives "evlaza-1.1.2-112.apk".
        return new File(FileStorage.getBasePath(), "evlaza-" + info.latest() + "-" + info.latest_version_code() + ".apk");
    }

    private static UpgradeActivity openUpgrade(VersionInfo info) {
        ARouter.getInstance().build("/upgrade/activity").withParcelable("version_info", info).navigation();
        // The route starts the screen through the application, so the test waits for that intent
        // before building the activity from it.
        waitFor("upgrade screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return startNext(UpgradeActivity.class).get();
    }

    /** Opens the upgrade screen by its route, grants storage and taps upgrade. */
    private static UpgradeActivity tapUpgrade(VersionInfo info) {
        UpgradeActivity activity = openUpgrade(info);
        // Storage is granted after the screen opens but before the tap, so the tap goes straight
        // to the upgrade action.
        shadowOf(app()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.upgrade).performClick();
        return activity;
    }

    /** A build of another channel than the store's downloads the APK itself. */
    private static void downloadChannel() {
        // Writes a channel value other than the store's into the package's meta-data held by the
        // shadow package manager.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "official");
    }

    @Test
    public void storeChannelSendsUpgradeToStore() {
        tapUpgrade(latestVersion());
        // With the channel left as built, the tap starts a view intent on the store URI for this
        // package.
        assertEquals("market://details?id=com.happy.hen.golden", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void downloadsApkFromServerAndHandsItToInstaller() {
        downloadChannel();
        VersionInfo info = latestVersion();
        UpgradeActivity activity = tapUpgrade(info);
        // The screen must show the size, the version name and the release notes from the
        // VersionInfo.
        assertTrue(((TextView) activity.findViewById(R.id.app_size)).getText().toString().contains(info.app_size()));
        assertTrue(((TextView) activity.findViewById(R.id.version)).getText().toString().contains(info.latest()));
        assertEquals(info.version_info(), ((TextView) activity.findViewById(R.id.version_info)).getText().toString());

        // The download runs asynchronously, so the installer intent is awaited before it is read.
        waitFor("installer", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through the app's FileProvider under the external_files path, with
        // the name that apkFile builds.
        assertEquals("content://com.happy.hen.golden.fileprovider/external_files/" + apkFile(info).getName(),
                install.getData().toString());
        assertTrue(apkFile(info).isFile());
    }

    @Test
    public void deniedStorageOpensAppSettingsForResult() {
        downloadChannel();
        UpgradeActivity activity = openUpgrade(latestVersion());
        activity.findViewById(R.id.upgrade).performClick();
        // Without granted permissions the tap starts the permission request, which Robolectric
        // records as a started-for-result intent with request code 0.
        assertEquals("the storage request", 0, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The denial is delivered by calling the callback directly. It must bring up a dialog
        // whose positive button leads to the settings screen.
        activity.onRequestPermissionsResult(0, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // The test expects request code 888 for the settings screen.
        assertEquals(888, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // in a new task the result would come back at once, cancelled
        assertEquals(0, settings.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void apkThePackageManagerCannotReadIsRefusedAndDeleted() {
        downloadChannel();
        loginAsGuest("upgrade-bad-apk");
        // a download that is no APK: the game bundle
        VersionInfo info = new Gson().fromJson("{\"latest\":\"1.1.2\",\"latest_version_code\":112,\"download_url\":\""
                + SERVER.url() + "/download/synthesis_" + GameServer.GAME_VERSION + ".zip\"}", VersionInfo.class);
        tapUpgrade(info);
        waitFor("error toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(app().getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
        // The refused file must be gone, and no installer intent may be queued.
        assertFalse(apkFile(info).exists());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
