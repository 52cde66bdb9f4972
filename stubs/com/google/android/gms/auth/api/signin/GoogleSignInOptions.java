package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Stand-in for gms com.google.android.gms.auth.api.signin.GoogleSignInOptions (not served; plain stand-in). */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

    @Nullable
    private final String mServerClientId;

    private GoogleSignInOptions(@Nullable String serverClientId) {
        mServerClientId = serverClientId;
    }

    @Nullable
    String getServerClientId() {
        return mServerClientId;
    }

    public static final class Builder {
        @Nullable
        private String mServerClientId;

        public Builder(@NonNull GoogleSignInOptions options) {
            mServerClientId = options.mServerClientId;
        }

        @NonNull
        public Builder requestIdToken(@NonNull String serverClientId) {
            mServerClientId = serverClientId;
            return this;
        }

        /**
         * Ignored here; the Play services builder adds the email scope so the account carries an
         * email.
         */
        @NonNull
        public Builder requestEmail() {
            return this;
        }

        @NonNull
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(mServerClientId);
        }
    }
}
