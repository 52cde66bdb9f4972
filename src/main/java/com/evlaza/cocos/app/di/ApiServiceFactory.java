/*
 * On each get(), returns the ApiService from ConfigModule.provideApiService. That method reads
 * apiBaseUrl at call time, so an override counts only if it is set before this runs.
 */
package com.evlaza.cocos.app.di;

import com.evlaza.common.di.provider.config.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The API endpoint ConfigModule is set to.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
  private final ConfigModule module;

  public ApiServiceFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiServiceFactory create(ConfigModule module) {
    return new ApiServiceFactory(module);
  }
}
