package com.google.android.gms.tasks;

/** Stand-in for gms com.google.android.gms.tasks.OnSuccessListener (not served). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
