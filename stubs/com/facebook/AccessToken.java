package com.facebook;

import androidx.annotation.Nullable;

/**
 * Stand-in for Facebook's com.facebook.AccessToken (not served; plain stand-in): the token of the
 * stand-in login, usable with the stand-in game server.
 */
public final class AccessToken {
    @Nullable
    private static AccessToken sCurrentAccessToken;

    private final String mToken;

    public AccessToken(String accessToken) {
        mToken = accessToken;
    }

    @Nullable
    public static AccessToken getCurrentAccessToken() {
        return sCurrentAccessToken;
    }

    public static void setCurrentAccessToken(@Nullable AccessToken accessToken) {
        sCurrentAccessToken = accessToken;
    }

    public String getToken() {
        return mToken;
    }
}
