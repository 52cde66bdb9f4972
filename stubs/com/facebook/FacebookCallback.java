package com.facebook;

/** Stand-in for Facebook's com.facebook.FacebookCallback (not served). */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
