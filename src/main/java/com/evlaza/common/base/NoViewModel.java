package com.evlaza.common.base;

import org.greenrobot.eventbus.EventBus;

/**
 * Type argument for screens that have no view model; ViewModelClassResolver skips it, so it is
 * never created.
 */
public final class NoViewModel extends BaseViewModel {

    @Override
    protected EventBus getBus() {
        return null;
    }
}
