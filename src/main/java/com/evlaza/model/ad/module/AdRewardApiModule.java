/*
 * Dagger module whose one provider turns the injected Retrofit into an AdRewardApi implementation.
 */
package com.evlaza.model.ad.module;

import com.evlaza.model.ad.AdRewardApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the AdRewardApi Retrofit proxy. */
@Module
public class AdRewardApiModule {

    @Provides
    AdRewardApi provideAdRewardApi(Retrofit retrofit) {
        return retrofit.create(AdRewardApi.class);
    }
}
