/*
 * Ties a progress dialog to its host's lifecycle: the constructor subscribes to the host's
 * Lifecycle, and the destroy callback closes a still-visible dialog and then unsubscribes.
 */
package com.evlaza.common.widget;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A progress dialog that dismisses itself when the screen that owns it is destroyed.
 */
public class LifecycleProgressDialog extends ProgressDialog implements LifecycleObserver {

    private Lifecycle mLifecycle;

    public LifecycleProgressDialog(Context context) {
        super(context);
        // Only a LifecycleOwner context gets the observer; otherwise mLifecycle stays null and no
        // destroy callback is delivered.
        if (context instanceof LifecycleOwner) {
            mLifecycle = ((LifecycleOwner) context).getLifecycle();
            mLifecycle.addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onOwnerDestroy() {
        if (isShowing()) {
            dismiss();
        }
        mLifecycle.removeObserver(this);
    }
}
