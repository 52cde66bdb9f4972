/*
 * Shows short or long toasts from any thread. The public overloads resolve the text and the
 * duration, and the private show() either makes the toast at once on the main thread or posts it
 * to a Handler on the main looper.
 */
package com.evlaza.common.helper.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.evlaza.cocos.app.App;

/**
 * Toasts from anywhere, shown with the application context on the main thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(@StringRes int resId) {
        show(App.getInstance().getString(resId));
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        App app = App.getInstance();
        // Toast.makeText needs a thread with a Looper, so calls from background threads are handed
        // to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, duration).show());
        }
    }
}
