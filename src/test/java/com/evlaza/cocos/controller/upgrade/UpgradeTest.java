package com.evlaza.cocos.controller.upgrade;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.common.utils.file.FileStorage;
import com.evlaza.model.common.types.VersionInfo;
import com.happy.hen.golden.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UpgradeTest extends AppTestBase {

    private static VersionInfo latestVersion() {
        loginAsGuest("upgrade-device");
        VersionInfo[] info = new VersionInfo[1];
        app().getViewModelFactory().create(CocosGameViewModel.class).latestVersion().subscribe(v -> info[0] = v);
        waitFor("latest version", () -> info[0] != null);
        return info[0];
    }

    private static File apkFile(VersionInfo info) {
        return new File(FileStorage.getBasePath(), "evlaza-" + info.latest() + "-" + info.latest_version_code() + ".apk");
    }

    /** Opens the upgrade screen by its route, grants storage and taps upgrade. */
    private static UpgradeActivity tapUpgrade(VersionInfo info) {
        ARouter.getInstance().build("/upgrade/activity").withParcelable("version_info", info).navigation();
        waitFor("upgrade screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        UpgradeActivity activity = startNext(UpgradeActivity.class).get();
        shadowOf(app()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.upgrade).performClick();
        return activity;
    }

    @Test
    public void downloadsApkFromServerAndHandsItToInstaller() {
        VersionInfo info = latestVersion();
        // the package manager reads the downloaded file as this app's next version
        PackageInfo archive = new PackageInfo();
        archive.packageName = app().getPackageName();
        shadowOf(app().getPackageManager()).setPackageArchiveInfo(apkFile(info).getPath(), archive);
        UpgradeActivity activity = tapUpgrade(info);
        assertTrue(((TextView) activity.findViewById(R.id.app_size)).getText().toString().contains(info.app_size()));
        assertTrue(((TextView) activity.findViewById(R.id.version)).getText().toString().contains(info.latest()));
        assertEquals(info.version_info(), ((TextView) activity.findViewById(R.id.version_info)).getText().toString());

        waitFor("installer", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.happy.hen.golden.fileprovider/external_files/" + apkFile(info).getName(),
                install.getData().toString());
        assertTrue(apkFile(info).isFile());
    }

    @Test
    public void apkThePackageManagerCannotReadIsRefusedAndDeleted() {
        VersionInfo info = latestVersion();
        tapUpgrade(info);
        waitFor("error toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(app().getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
        assertFalse(apkFile(info).exists());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
