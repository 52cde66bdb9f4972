/*
 * Builds a SlotViewModel from an EventBus, a SlotApi and a Gson supplied by providers. get
 * delegates to provideInstance, which reads each provider once and passes the three values to the
 * SlotViewModel constructor, so every get returns a new view model. create is a static shortcut
 * for the constructor.
 */
package com.evlaza.cocos.controller.slot.viewmodel;

import com.google.gson.Gson;
import com.evlaza.model.slot.SlotApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SlotViewModelFactory implements Factory<SlotViewModel> {
    private final Provider<EventBus> mBusProvider;

    private final Provider<SlotApi> mApiProvider;

    private final Provider<Gson> mGsonProvider;

    public SlotViewModelFactory(
            Provider<EventBus> mBusProvider,
            Provider<SlotApi> mApiProvider,
            Provider<Gson> mGsonProvider) {
        this.mBusProvider = mBusProvider;
        this.mApiProvider = mApiProvider;
        this.mGsonProvider = mGsonProvider;
    }

    @Override
    public SlotViewModel get() {
        return provideInstance(mBusProvider, mApiProvider, mGsonProvider);
    }

    public static SlotViewModelFactory create(
            Provider<EventBus> mBusProvider,
            Provider<SlotApi> mApiProvider,
            Provider<Gson> mGsonProvider) {
        return new SlotViewModelFactory(mBusProvider, mApiProvider, mGsonProvider);
    }

    public static SlotViewModel provideInstance(
            Provider<EventBus> mBusProvider,
            Provider<SlotApi> mApiProvider,
            Provider<Gson> mGsonProvider) {
        // The arguments follow the constructor's order of bus, api and gson; a change to that
        // constructor's parameters needs this call changed to match.
        return new SlotViewModel(mBusProvider.get(), mApiProvider.get(), mGsonProvider.get());
    }
}
