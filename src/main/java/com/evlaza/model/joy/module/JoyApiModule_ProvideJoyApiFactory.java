/*
 * Adapts JoyApiModule's provider method to a Factory: create() builds the factory, and get()
 * resolves Retrofit and then calls the module.
 */
package com.evlaza.model.joy.module;

import com.evlaza.model.joy.JoyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the JoyApi proxy from the shared Retrofit on each get().
 */
public final class JoyApiModule_ProvideJoyApiFactory implements Factory<JoyApi> {
  /**
   * The module instance whose provideJoyApi does the actual work.
   */
  private final JoyApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores both arguments without calling them, so nothing is resolved until get().
   */
  public JoyApiModule_ProvideJoyApiFactory(JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JoyApi get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideJoyApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JoyApiModule_ProvideJoyApiFactory create(JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    return new JoyApiModule_ProvideJoyApiFactory(module, retrofitProvider);
  }
}
