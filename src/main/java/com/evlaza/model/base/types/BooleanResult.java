package com.evlaza.model.base.types;

/** Reply of calls that only say whether they worked. */
public class BooleanResult {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
