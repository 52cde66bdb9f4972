/**
 * Stand-in for Google Play services' com.google.android.gms.ads.identifier.AdvertisingIdClient
 * (play-services-ads-identifier, not served): a device without Play services' ad id, so it
 * answers as the real client does when ad tracking is limited (an all-zero id).
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info("00000000-0000-0000-0000-000000000000");
    }

    public static final class Info {
        private final String mId;

        public Info(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }
}
