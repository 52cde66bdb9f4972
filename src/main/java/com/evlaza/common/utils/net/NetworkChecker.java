/*
 * Answers whether a network is connected, asking ConnectivityManager through the injected context
 * on each call.
 */
package com.evlaza.common.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/** Tells whether the device has a connected network right now. */
public class NetworkChecker {
    private final Context mContext;

    @Inject
    public NetworkChecker(Context context) {
        mContext = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
