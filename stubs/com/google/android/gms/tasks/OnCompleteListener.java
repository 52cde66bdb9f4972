package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/** Stand-in for gms com.google.android.gms.tasks.OnCompleteListener (not served). */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
