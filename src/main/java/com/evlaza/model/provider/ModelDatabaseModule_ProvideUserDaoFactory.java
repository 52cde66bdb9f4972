/*
 * Turns ModelDatabaseModule's DAO method into a Factory: each get() takes a helper from the
 * provider and has the module wrap it in a new UserDao.
 */
package com.evlaza.model.provider;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The user table over the given helper.
 */
public final class ModelDatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final ModelDatabaseModule module;
  /**
   * Resolved on each get(), so whether the DAOs share one helper depends on what this provider
   * returns.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ModelDatabaseModule_ProvideUserDaoFactory(ModelDatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public UserDao get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserDao(databaseHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelDatabaseModule_ProvideUserDaoFactory create(ModelDatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new ModelDatabaseModule_ProvideUserDaoFactory(module, databaseHelperProvider);
  }
}
