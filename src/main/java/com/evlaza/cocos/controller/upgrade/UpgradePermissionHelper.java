/*
 * Runs UpgradeActivity's storage-permission flow. downloadApkWithPermissionCheck calls downloadApk
 * directly when both storage permissions are held; otherwise it requests them with code 0.
 * onPermissionResult, fed from the activity's onRequestPermissionsResult, handles only code 0. It
 * resumes the download when every permission is granted, or calls one of two refusal handlers.
 */
package com.evlaza.cocos.controller.upgrade;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UpgradePermissionHelper {

    private static final String[] storagePermissions = {WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE};

    static void downloadApkWithPermissionCheck(@NonNull UpgradeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.downloadApk();
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions, 0);
        }
    }

    static void onPermissionResult(@NonNull UpgradeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.downloadApk();
                } else {
                    // After a refusal, a false rationale flag means the system will no longer show
                    // the prompt, so the never-ask handler runs; otherwise the plain denial
                    // handler runs.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                        target.showNeverAskForDownloadApk();
                    } else {
                        target.showDeniedForDownloadApk();
                    }
                }
                break;
            default:
                break;
        }
    }
}
