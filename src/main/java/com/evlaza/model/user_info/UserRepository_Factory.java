/*
 * Builds a UserRepository from two providers. get() and the static newInstance follow one path,
 * and create() builds the factory itself.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserRepository on each get(), reading both providers at that moment; the
 * component wraps it in DoubleCheck.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Held unresolved, and get() asks it each time.
   */
  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_Factory(Provider<UserInfoApi> userInfoApiProvider,
      Provider<UserDao> userDaoProvider) {
    this.userInfoApiProvider = userInfoApiProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    // Passes on the providers rather than their values, so both provider calls happen inside
    // newInstance.
    return newInstance(userInfoApiProvider, userDaoProvider);
  }

  public static UserRepository_Factory create(Provider<UserInfoApi> userInfoApiProvider,
      Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(userInfoApiProvider, userDaoProvider);
  }

  public static UserRepository newInstance(Provider<UserInfoApi> userInfoApiProvider,
      Provider<UserDao> userDaoProvider) {
    // Calls userInfoApiProvider first and then userDaoProvider before constructing the repository.
    return new UserRepository(userInfoApiProvider.get(), userDaoProvider.get());
  }
}
