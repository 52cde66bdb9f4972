/*
 * Dagger factory for provideTokenApi: get() fetches a Retrofit, hands it to the module and returns
 * the proxy.
 */
package com.evlaza.model.auth.module;

import com.evlaza.model.auth.TokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the TokenApi proxy from the shared Retrofit on each get().
 */
public final class TokenApiModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final TokenApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TokenApiModule_ProvideTokenApiFactory(TokenApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    // A null from the module fails fast with a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.provideTokenApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; Retrofit is first requested on get().
   */
  public static TokenApiModule_ProvideTokenApiFactory create(TokenApiModule module, Provider<Retrofit> retrofitProvider) {
    return new TokenApiModule_ProvideTokenApiFactory(module, retrofitProvider);
  }
}
