package com.didichuxing.doraemonkit;

import android.app.Application;
import android.util.Log;

import java.util.List;

/**
 * Stand-in for DoKit's com.didichuxing.doraemonkit.DoraemonKit (not served; plain stand-in): the
 * debug tool is not rebuilt; calls only keep their flags and log.
 */
public class DoraemonKit {
    private static final String TAG = "DoraemonKit";

    private static boolean sInstalled;
    private static boolean sAlwaysShowMainIcon = true;

    public static void install(Application app, List<?> selfKits, String productId) {
        sInstalled = true;
        Log.d(TAG, "install " + app.getPackageName());
    }

    /** Whether the floating entry icon shows at all times. */
    public static void setAwaysShowMainIcon(boolean alwaysShow) {
        sAlwaysShowMainIcon = alwaysShow;
    }

    public static void showToolPanel() {
        Log.d(TAG, "tool panel (installed " + sInstalled + ", main icon " + sAlwaysShowMainIcon + ")");
    }
}
