/*
 * Turns ModelDatabaseModule's helper method into a Factory: get() resolves the Context and asks
 * the module for a new DatabaseHelper on each call, and create() builds the factory.
 */
package com.evlaza.model.provider;

import android.content.Context;

import com.evlaza.model.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens nothing until the helper is first used.
 */
public final class ModelDatabaseModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final ModelDatabaseModule module;
  /**
   * Resolved on each get(), so the Context used is whatever this provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public ModelDatabaseModule_ProvideDatabaseHelperFactory(ModelDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDatabaseHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelDatabaseModule_ProvideDatabaseHelperFactory create(ModelDatabaseModule module, Provider<Context> contextProvider) {
    return new ModelDatabaseModule_ProvideDatabaseHelperFactory(module, contextProvider);
  }
}
