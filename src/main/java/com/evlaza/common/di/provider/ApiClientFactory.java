/*
 * Gives the base OkHttp client by calling ProviderModule.provideApiClient() on each get(),
 * refusing a null result.
 */
package com.evlaza.common.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * The base OkHttp client; Retrofit and the downloader derive theirs from it.
 */
public final class ApiClientFactory implements Factory<OkHttpClient> {
  private final ProviderModule module;

  public ApiClientFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // checkNotNull throws with this message when the module method returns null.
    return Preconditions.checkNotNull(module.provideApiClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientFactory create(ProviderModule module) {
    return new ApiClientFactory(module);
  }
}
