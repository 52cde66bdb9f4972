package com.google.android.gms.common.api;

/** Stand-in for gms com.google.android.gms.common.api.Status (not served): a status code. */
public final class Status {
    private final int mStatusCode;

    public Status(int statusCode) {
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
