/*
 * Dagger module whose single provider turns the injected Retrofit into a TokenApi implementation.
 */
package com.evlaza.model.auth.module;

import com.evlaza.model.auth.TokenApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the TokenApi Retrofit proxy. */
@Module
public class TokenApiModule {

    @Provides
    TokenApi provideTokenApi(Retrofit retrofit) {
        return retrofit.create(TokenApi.class);
    }
}
