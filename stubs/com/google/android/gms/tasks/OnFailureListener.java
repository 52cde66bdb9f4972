package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/** Stand-in for gms com.google.android.gms.tasks.OnFailureListener (not served). */
public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
