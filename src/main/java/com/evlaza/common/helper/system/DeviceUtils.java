package com.evlaza.common.helper.system;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Device facts and the store page.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Manufacturer and model, e.g. "Google Pixel 4"; the model alone when it already starts with
     * the manufacturer.
     */
    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model != null && manufacturer != null && !model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return manufacturer + " " + model;
        }
        return model;
    }

    /**
     * A system property (android.os.SystemProperties); "" when unset or unreadable.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Opens the package's Google Play page: the Play app, else the web page.
     */
    public static void openGooglePlay(Activity activity, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
