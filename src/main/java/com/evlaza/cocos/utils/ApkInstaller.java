package com.evlaza.cocos.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.evlaza.cocos.app.App;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer. From Android N on, the file goes out as a
 * content uri of the app's FileProvider with read permission granted.
 */
public final class ApkInstaller {

    private static final String AUTHORITY = "com.happy.hen.golden.fileprovider";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public static void installApk(File apkFile) {
        Context context = App.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        context.startActivity(intent);
    }

    /**
     * No file to install: the store page of this app is opened instead.
     */
    public static void installApk(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
