/*
 * Adapts SlotApiModule's provider method: create() builds the factory, and get() resolves Retrofit
 * and passes it to the module.
 */
package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the SlotApi proxy from the shared Retrofit on each get().
 */
public final class SlotApiModule_ProvideSlotApiFactory implements Factory<SlotApi> {
  /**
   * The instance whose provideSlotApi is called.
   */
  private final SlotApiModule module;
  /**
   * Read lazily on each get() and never in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SlotApiModule_ProvideSlotApiFactory(SlotApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SlotApi get() {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSlotApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SlotApiModule_ProvideSlotApiFactory create(SlotApiModule module, Provider<Retrofit> retrofitProvider) {
    return new SlotApiModule_ProvideSlotApiFactory(module, retrofitProvider);
  }
}
