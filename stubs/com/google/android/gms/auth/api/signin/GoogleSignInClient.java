package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for gms com.google.android.gms.auth.api.signin.GoogleSignInClient (not served; plain
 * stand-in). The sign-in intent already carries the device's account (id "g-<android id>", id
 * token "google-token-g-<android id>", usable with the stand-in game server); an activity started
 * for it is not provided, so the caller's result is that same intent (a test hands it back).
 */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID = "google_sign_in_id";
    static final String EXTRA_ID_TOKEN = "google_sign_in_id_token";

    private final Context mContext;
    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        mContext = context;
        mOptions = options;
    }

    @NonNull
    public Intent getSignInIntent() {
        String id = "g-" + Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra(EXTRA_ID, id);
        if (mOptions.getServerClientId() != null) {
            intent.putExtra(EXTRA_ID_TOKEN, "google-token-" + id);
        }
        return intent;
    }

    @NonNull
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
