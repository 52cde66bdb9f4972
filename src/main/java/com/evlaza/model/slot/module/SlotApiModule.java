/*
 * Supplies SlotApi to injection as a Retrofit proxy created from the injected Retrofit.
 */
package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the SlotApi Retrofit proxy. */
@Module
public class SlotApiModule {

    @Provides
    SlotApi provideSlotApi(Retrofit retrofit) {
        return retrofit.create(SlotApi.class);
    }
}
