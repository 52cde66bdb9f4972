/*
 * Dagger factory for provideCashApi: get() takes a Retrofit from its provider, passes it to the
 * module and returns the CashApi.
 */
package com.evlaza.model.cash.module;

import com.evlaza.model.cash.CashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the CashApi proxy from the shared Retrofit on each get().
 */
public final class CashApiModule_ProvideCashApiFactory implements Factory<CashApi> {
  private final CashApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CashApiModule_ProvideCashApiFactory(CashApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashApi get() {
    // A null from the module becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(module.provideCashApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; nothing is created before get().
   */
  public static CashApiModule_ProvideCashApiFactory create(CashApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CashApiModule_ProvideCashApiFactory(module, retrofitProvider);
  }
}
