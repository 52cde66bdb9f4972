/*
 * Builds the app's Gson through ProviderModule.provideGson(), feeding it the DateAdapter taken
 * from its provider on each get().
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.DateAdapter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The app's Gson, shared by Retrofit and the JSON caches.
 */
public final class GsonProviderFactory implements Factory<Gson> {
  private final ProviderModule module;
  private final Provider<DateAdapter> dateAdapterProvider;

  public GsonProviderFactory(ProviderModule module, Provider<DateAdapter> dateAdapterProvider) {
    this.module = module;
    this.dateAdapterProvider = dateAdapterProvider;
  }

  @Override
  public Gson get() {
    // The adapter provider is read before the module call; a null Gson becomes an exception
    // carrying the message below instead of being returned.
    return Preconditions.checkNotNull(module.provideGson(dateAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonProviderFactory create(ProviderModule module, Provider<DateAdapter> dateAdapterProvider) {
    return new GsonProviderFactory(module, dateAdapterProvider);
  }
}
