package com.evlaza.common.helper.rx;

import com.evlaza.common.helper.toast.ToastUtils;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Shared Rx consumers for subscribe(onNext, onError).
 */
public final class ErrorConsumer {

    private ErrorConsumer() {
    }

    /**
     * Logs the error and nothing else.
     */
    public static final Consumer<Throwable> INSTANCE = e -> Timber.e(e, "rx error");

    /**
     * Drops the error silently.
     */
    public static final Consumer<Throwable> IGNORE = e -> {
    };

    /**
     * A failed request the user waits for: logged, and a generic error toast.
     */
    public static final Consumer<Throwable> requestError = e -> {
        Timber.e(e, "request error");
        ToastUtils.show(com.evlaza.model.R.string.error_default);
    };

    /**
     * A value consumer that does nothing, for chains run only for their side effects.
     */
    public static <T> Consumer<T> create() {
        return value -> {
        };
    }
}
