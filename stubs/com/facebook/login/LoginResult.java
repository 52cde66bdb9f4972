/*
 * Token only; Facebook's LoginResult also lists granted and denied permissions.
 */
package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for Facebook's com.facebook.login.LoginResult (not served). */
public class LoginResult {
    private final AccessToken mAccessToken;

    public LoginResult(AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }
}
