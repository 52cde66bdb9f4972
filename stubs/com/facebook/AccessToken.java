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
    private final String mApplicationId;
    private final String mUserId;

    public AccessToken(String accessToken, String applicationId, String userId) {
        mToken = accessToken;
        mApplicationId = applicationId;
        mUserId = userId;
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

    public String getUserId() {
        return mUserId;
    }
}
