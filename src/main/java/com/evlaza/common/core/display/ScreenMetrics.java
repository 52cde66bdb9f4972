package com.evlaza.common.core.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion from the system display metrics.
 */
public final class ScreenMetrics {

    private ScreenMetrics() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
