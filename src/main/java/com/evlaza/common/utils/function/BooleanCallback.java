package com.evlaza.common.utils.function;

/**
 * One-value result callback.
 */
public interface BooleanCallback<T> {
    void onResult(T result);
}
