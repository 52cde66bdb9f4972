/*
 * Adapts UserInfoModule's provider method: create() builds the factory, and get() resolves
 * Retrofit and then calls the module.
 */
package com.evlaza.model.user_info.module;

import com.evlaza.model.user_info.UserInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the UserInfoApi proxy from the shared Retrofit on each get().
 */
public final class UserInfoModule_ProvideUserInfoApiFactory implements Factory<UserInfoApi> {
  /**
   * The module whose provideUserInfoApi is called.
   */
  private final UserInfoModule module;
  /**
   * Not touched until get(), and asked again on each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserInfoModule_ProvideUserInfoApiFactory(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoApi get() {
    // A null from the module throws a NullPointerException with this message rather than injecting
    // null.
    return Preconditions.checkNotNull(module.provideUserInfoApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInfoModule_ProvideUserInfoApiFactory create(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoModule_ProvideUserInfoApiFactory(module, retrofitProvider);
  }
}
