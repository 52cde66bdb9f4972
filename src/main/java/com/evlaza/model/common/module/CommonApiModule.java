/*
 * Dagger module whose single provider turns the injected Retrofit into a CommonApi implementation.
 */
package com.evlaza.model.common.module;

import com.evlaza.model.common.CommonApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the CommonApi Retrofit proxy. */
@Module
public class CommonApiModule {

    @Provides
    CommonApi provideCommonApi(Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }
}
