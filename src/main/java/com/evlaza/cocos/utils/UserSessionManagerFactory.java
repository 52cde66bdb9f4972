/*
 * Dagger factory that creates a UserSessionManager from providers of its two constructor
 * arguments.
 */
package com.evlaza.cocos.utils;

import android.content.Context;

import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionManagerFactory implements Factory<UserSessionManager> {
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Context> contextProvider;

  public UserSessionManagerFactory(Provider<UserDao> userDaoProvider, Provider<Context> contextProvider) {
    this.userDaoProvider = userDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSessionManager get() {
    // Each get resolves both providers and builds a new UserSessionManager; this class keeps no
    // instance of its own.
    return newInstance(userDaoProvider, contextProvider);
  }

  public static UserSessionManagerFactory create(Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    return new UserSessionManagerFactory(userDaoProvider, contextProvider);
  }

  public static UserSessionManager newInstance(Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    // Resolves the providers in argument order, userDao first and then context, and passes the
    // results straight to the constructor.
    return new UserSessionManager(userDaoProvider.get(), contextProvider.get());
  }
}
