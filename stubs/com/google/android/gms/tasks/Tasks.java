package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/** Stand-in for gms com.google.android.gms.tasks.Tasks (not served): completed tasks. */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>(result, null) {
        };
    }

    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        return new Task<TResult>(null, e) {
        };
    }
}
