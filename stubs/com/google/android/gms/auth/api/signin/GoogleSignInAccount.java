package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

/** Stand-in for gms com.google.android.gms.auth.api.signin.GoogleSignInAccount (not served; plain stand-in). */
public class GoogleSignInAccount {
    private final String mId;
    @Nullable
    private final String mIdToken;
    @Nullable
    private final String mEmail;

    GoogleSignInAccount(String id, @Nullable String idToken, @Nullable String email) {
        mId = id;
        mIdToken = idToken;
        mEmail = email;
    }

    public String getId() {
        return mId;
    }

    /** Set when the options requested an id token. */
    @Nullable
    public String getIdToken() {
        return mIdToken;
    }

    /** Set when the options requested the email. */
    @Nullable
    public String getEmail() {
        return mEmail;
    }
}
