/*
 * Dagger factory for provideCommonApi: get() pulls a Retrofit from its provider, gives it to the
 * module and returns the resulting proxy.
 */
package com.evlaza.model.common.module;

import com.evlaza.model.common.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the CommonApi proxy from the shared Retrofit on each get().
 */
public final class CommonApiModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final CommonApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_ProvideCommonApiFactory(CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // A null from the module is turned into a NullPointerException with this message, so a null
    // never reaches the injected class.
    return Preconditions.checkNotNull(module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; no Retrofit is asked for until get().
   */
  public static CommonApiModule_ProvideCommonApiFactory create(CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_ProvideCommonApiFactory(module, retrofitProvider);
  }
}
