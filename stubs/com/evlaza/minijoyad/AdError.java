package com.evlaza.minijoyad;

/** Stand-in for the minijoyad ad mediation's AdError (ad service, not served): why an ad did not show. */
public class AdError {
    private final String mMessage;

    public AdError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "AdError: " + mMessage;
    }
}
