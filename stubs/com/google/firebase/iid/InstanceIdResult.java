package com.google.firebase.iid;

import androidx.annotation.NonNull;

/** Stand-in for Firebase's com.google.firebase.iid.InstanceIdResult (not served). */
public interface InstanceIdResult {
    @NonNull
    String getId();

    @NonNull
    String getToken();
}
