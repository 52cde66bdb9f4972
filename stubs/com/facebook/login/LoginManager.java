package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for Facebook's com.facebook.login.LoginManager (not served; plain stand-in). A login
 * succeeds at once (posted to the main thread) for the device's user: user id "fb-<android id>",
 * token "fb-token-fb-<android id>", which the stand-in game server accepts.
 */
public class LoginManager {
    private static LoginManager sInstance;

    @Nullable
    private FacebookCallback<LoginResult> mCallback;

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String userId = "fb-" + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        AccessToken accessToken = new AccessToken("fb-token-" + userId);
        AccessToken.setCurrentAccessToken(accessToken);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback != null) {
                mCallback.onSuccess(new LoginResult(accessToken));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
