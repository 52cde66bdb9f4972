package com.evlaza.common.core.function;

/**
 * An action run when a dialog or screen is left (exit confirmed, login done...).
 */
public interface ExitCallback {
    void call();
}
