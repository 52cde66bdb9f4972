/*
 * On each get(), resolves the Context from its provider and passes it to
 * ConfigModule.provideCacheConfig. That method puts the HTTP cache in an "http" folder under the
 * context's cache directory and adds the module's user agent.
 */
package com.evlaza.cocos.app.di;

import android.content.Context;

import com.evlaza.common.di.provider.config.CacheConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The HTTP cache and user agent settings, read from the context on the first get().
 */
public final class CommonConfigFactory implements Factory<CacheConfig> {
  private final ConfigModule module;
  private final Provider<Context> contextProvider;

  public CommonConfigFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheConfig get() {
    // The context is fetched before the module call, so a failing Context provider fails here
    // before any CacheConfig is built.
    return Preconditions.checkNotNull(module.provideCacheConfig(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonConfigFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new CommonConfigFactory(module, contextProvider);
  }
}
