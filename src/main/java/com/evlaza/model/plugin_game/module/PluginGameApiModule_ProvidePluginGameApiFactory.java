/*
 * Adapts PluginGameApiModule's provider method: create() builds the factory, and get() resolves
 * Retrofit and then calls the module.
 */
package com.evlaza.model.plugin_game.module;

import com.evlaza.model.plugin_game.PluginGameApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the PluginGameApi proxy from the shared Retrofit on each get().
 */
public final class PluginGameApiModule_ProvidePluginGameApiFactory implements Factory<PluginGameApi> {
  private final PluginGameApiModule module;
  /**
   * Queried on each get(), so whatever this provider returns at that moment is the Retrofit that
   * gets used.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PluginGameApiModule_ProvidePluginGameApiFactory(PluginGameApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PluginGameApi get() {
    // If the module returns null, this throws a NullPointerException with the message rather than
    // handing null to the injection site.
    return Preconditions.checkNotNull(module.providePluginGameApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PluginGameApiModule_ProvidePluginGameApiFactory create(PluginGameApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PluginGameApiModule_ProvidePluginGameApiFactory(module, retrofitProvider);
  }
}
