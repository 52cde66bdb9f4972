package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

/** Stand-in for gms com.google.android.gms.common.api.ApiException (not served). */
public class ApiException extends Exception {
    private final Status mStatus;

    public ApiException(@NonNull Status status) {
        // No status message follows the code, unlike Play services.
        super(status.getStatusCode() + ": ");
        mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
