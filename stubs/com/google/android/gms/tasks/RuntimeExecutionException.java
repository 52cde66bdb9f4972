package com.google.android.gms.tasks;

/** Stand-in for gms com.google.android.gms.tasks.RuntimeExecutionException (not served): getResult() of a failed task. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
