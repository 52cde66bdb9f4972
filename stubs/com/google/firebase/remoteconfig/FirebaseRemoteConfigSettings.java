package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/**
 * Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not
 * served): the stand-in remote config fetches at once, so the interval is taken and not kept.
 */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
