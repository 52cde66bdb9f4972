/*
 * Dagger module whose single provider turns the injected Retrofit into a CashApi implementation.
 */
package com.evlaza.model.cash.module;

import com.evlaza.model.cash.CashApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the CashApi Retrofit proxy. */
@Module
public class CashApiModule {

    @Provides
    CashApi provideCashApi(Retrofit retrofit) {
        return retrofit.create(CashApi.class);
    }
}
