package com.evlaza.common.utils.net;

/**
 * Posted on the app's bus when the server rejects the session token; code is the server's error
 * code (10009 device mismatch, 10010 wrong device time, others invalid token).
 */
public class TokenErrorEvent {
    private final int mCode;

    public TokenErrorEvent(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
