/*
 * Hands Retrofit to the graph by collecting the five inputs of ProviderModule.provideRetrofit()
 * from their providers and passing them through; nothing is built until get() runs.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.ApiService;
import com.evlaza.common.di.provider.config.CacheConfig;
import com.evlaza.common.utils.net.NetClient;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * One module plus five providers; all five are read on the first get().
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final ProviderModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<NetClient> netClientProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<CacheConfig> cacheConfigProvider;

  /**
   * Providers are stored in the same order as provideRetrofit()'s parameters, and create() takes
   * the same arguments.
   */
  public RetrofitFactory(ProviderModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<NetClient> netClientProvider, Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider, Provider<CacheConfig> cacheConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.netClientProvider = netClientProvider;
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.cacheConfigProvider = cacheConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Every call, not only the first, asks all five providers again in parameter order, client
    // first and cache config last, then rejects a null Retrofit with the message below; whether
    // one instance is reused depends on how the graph wraps this factory.
    return Preconditions.checkNotNull(module.provideRetrofit(okHttpClientProvider.get(), netClientProvider.get(), gsonProvider.get(), apiServiceProvider.get(), cacheConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(ProviderModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<NetClient> netClientProvider, Provider<Gson> gsonProvider, Provider<ApiService> apiServiceProvider, Provider<CacheConfig> cacheConfigProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, netClientProvider, gsonProvider, apiServiceProvider, cacheConfigProvider);
  }
}
