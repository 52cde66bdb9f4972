package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Stand-in for gms com.google.android.gms.auth.api.signin.GoogleSignInOptions (not served; plain stand-in). */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    @Nullable
    private final String mServerClientId;
    private final boolean mEmailRequested;

    private GoogleSignInOptions(@Nullable String serverClientId, boolean emailRequested) {
        mServerClientId = serverClientId;
        mEmailRequested = emailRequested;
    }

    @Nullable
    String getServerClientId() {
        return mServerClientId;
    }

    boolean isEmailRequested() {
        return mEmailRequested;
    }

    public static final class Builder {
        @Nullable
        private String mServerClientId;
        private boolean mEmailRequested;

        public Builder(@NonNull GoogleSignInOptions options) {
            mServerClientId = options.mServerClientId;
            mEmailRequested = options.mEmailRequested;
        }

        @NonNull
        public Builder requestIdToken(@NonNull String serverClientId) {
            mServerClientId = serverClientId;
            return this;
        }

        @NonNull
        public Builder requestEmail() {
            mEmailRequested = true;
            return this;
        }

        @NonNull
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(mServerClientId, mEmailRequested);
        }
    }
}
