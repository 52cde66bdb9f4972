package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/** Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not served). */
public class FirebaseRemoteConfigSettings {
    private final long mMinimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        mMinimumFetchIntervalInSeconds = builder.mMinimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return mMinimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long mMinimumFetchIntervalInSeconds = 12 * 60 * 60;

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            mMinimumFetchIntervalInSeconds = duration;
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
