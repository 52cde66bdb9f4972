package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for gms com.google.android.gms.tasks.Task (not served): the stand-in services hand
 * back tasks that are already complete (see Tasks); listeners run on the main thread.
 */
public abstract class Task<TResult> {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    private final TResult mResult;
    @Nullable
    private final Exception mException;

    Task(@Nullable TResult result, @Nullable Exception exception) {
        mResult = result;
        mException = exception;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    /**
     * @throws RuntimeExecutionException when the task failed
     */
    public TResult getResult() {
        if (mException != null) {
            throw new RuntimeExecutionException(mException);
        }
        return mResult;
    }

    /**
     * @throws X the task's exception when it is of that type
     */
    public <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(mException)) {
            throw exceptionType.cast(mException);
        }
        return getResult();
    }

    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        sMainHandler.post(() -> listener.onComplete(this));
        return this;
    }

    /** As addOnCompleteListener; not called once the activity is destroyed. */
    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> listener) {
        sMainHandler.post(() -> {
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
            }
        });
        return this;
    }
}
