/*
 * Produces the NetClient by passing the CacheConfig from its provider into
 * ProviderModule.provideNetClient(), which reads only the user agent from it.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.CacheConfig;
import com.evlaza.common.utils.net.NetClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The network client that adds the app's headers to each call.
 */
public final class NetClientFactory implements Factory<NetClient> {
  private final ProviderModule module;
  private final Provider<CacheConfig> cacheConfigProvider;

  public NetClientFactory(ProviderModule module, Provider<CacheConfig> cacheConfigProvider) {
    this.module = module;
    this.cacheConfigProvider = cacheConfigProvider;
  }

  @Override
  public NetClient get() {
    // A CacheConfig is requested on each get(); a null NetClient from the module throws here
    // instead of reaching the graph.
    return Preconditions.checkNotNull(module.provideNetClient(cacheConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetClientFactory create(ProviderModule module, Provider<CacheConfig> cacheConfigProvider) {
    return new NetClientFactory(module, cacheConfigProvider);
  }
}
