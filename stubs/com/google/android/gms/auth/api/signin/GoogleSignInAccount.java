package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

/** Stand-in for gms com.google.android.gms.auth.api.signin.GoogleSignInAccount (not served; plain stand-in). */
public class GoogleSignInAccount {
    private final String mId;
    @Nullable
    private final String mIdToken;

    GoogleSignInAccount(String id, @Nullable String idToken) {
        mId = id;
        mIdToken = idToken;
    }

    public String getId() {
        return mId;
    }

    /** Set when the options requested an id token. */
    @Nullable
    public String getIdToken() {
        return mIdToken;
    }
}
