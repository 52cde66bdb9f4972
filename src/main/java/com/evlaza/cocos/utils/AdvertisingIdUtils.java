package com.evlaza.cocos.utils;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdUtils {

    /**
     * Blocks while Play services answers, so it must not run on the main thread.
     */
    public static String getAdvertisingId(Context context) throws Exception {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
}
