/*
 * Checks runtime permissions, asks the user to grant them through a dialog, and opens this app's
 * system settings page. showPermissionDialog formats its message from the permission's string
 * resource and opens settings from the positive button. openAppSettings opens the app details page
 * and falls back to the general Settings screen when that launch throws.
 */
package com.evlaza.cocos.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.happy.hen.golden.R;
import com.evlaza.common.widget.LifecycleDialog;

public final class PermissionUtils {

    /**
     * checkSelfPermission returns 0 for granted and -1 for denied, so the sum stays 0 only when
     * every permission is granted; an empty list also gives true.
     */
    public static boolean hasPermissions(Context context, final String... permissions) {
        int permisionCheck = 0;
        for (String permission : permissions) {
            permisionCheck += ContextCompat.checkSelfPermission(context, permission);
        }
        return permisionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public static void showPermissionDialog(Context context, @StringRes int permissionName, DialogInterface.OnDismissListener callback) {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(context);
        // The permission's display name is passed into the format string.
        builder.setMessage(context.getString(R.string.permission_open_permission, context.getString(permissionName)));
        builder.setNegativeButton(R.string.text_cancel);
        builder.setPositiveButton(R.string.permission_setting);
        // The dismiss listener may be null, as the two-argument overload passes it.
        builder.setPositiveListener((dialog, which) -> openAppSettings(context));
        builder.setOnDismissListener(callback);
        builder.show();
    }

    public static void showPermissionDialog(Context context, @StringRes int permissionName) {
        showPermissionDialog(context, permissionName, null);
    }

    public static void openAppSettings(Context context) {
        try {
            //Open the specific App Info page:
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // An Activity launches with request code 888 so it can react in onActivityResult;
                // any other context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                activity.startActivityForResult(createAppSettingsIntent(context.getPackageName()), 888);
            } else {
                context.startActivity(createAppSettingsIntent(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            //Open the generic Settings page:
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            // Reached on any exception from the details launch, for example when no activity
            // handles that action.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // The Activity path builds a new Settings intent, without the NEW_TASK flag, and
                // uses request code 888 again.
                activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 888);
            } else {
                context.startActivity(intent);
            }
        }
    }

    private static Intent createAppSettingsIntent(String pkgName) {
        // The "package:" URI selects the details page of this app.
        Uri uri = Uri.parse("package:" + pkgName);
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        return intent;
    }
}
