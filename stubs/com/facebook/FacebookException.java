package com.facebook;

/** Stand-in for Facebook's com.facebook.FacebookException (not served). */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
