/*
 * Dagger factory for the module's provider: get() takes a Retrofit from its provider, passes it to
 * provideAdRewardApi and returns the proxy.
 */
package com.evlaza.model.ad.module;

import com.evlaza.model.ad.AdRewardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the AdRewardApi proxy from the shared Retrofit on each get().
 */
public final class AdRewardApiModule_ProvideAdRewardApiFactory implements Factory<AdRewardApi> {
  private final AdRewardApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AdRewardApiModule_ProvideAdRewardApiFactory(AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdRewardApi get() {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the class being injected.
    return Preconditions.checkNotNull(module.provideAdRewardApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; no Retrofit is requested until get().
   */
  public static AdRewardApiModule_ProvideAdRewardApiFactory create(AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AdRewardApiModule_ProvideAdRewardApiFactory(module, retrofitProvider);
  }
}
