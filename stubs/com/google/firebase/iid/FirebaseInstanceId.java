package com.google.firebase.iid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (not served; plain stand-in):
 * one instance id per process and a push token made from it, never null.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId sInstance;

    private final String mId = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    @NonNull
    public String getId() {
        return mId;
    }

    /** The push token of this instance. */
    public String getToken() {
        return "fcm-token-" + mId;
    }

    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        final String id = getId();
        final String token = getToken();
        return Tasks.forResult(new InstanceIdResult() {
            @NonNull
            @Override
            public String getId() {
                return id;
            }

            @NonNull
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
