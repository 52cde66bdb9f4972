/*
 * Dagger factory that constructs AuthRepository directly, pulling one TokenApi from its provider
 * for each instance.
 */
package com.evlaza.model.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthRepository on each get(); nothing is cached.
 */
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<TokenApi> tokenApiProvider;

  public AuthRepository_Factory(Provider<TokenApi> tokenApiProvider) {
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(tokenApiProvider);
  }

  public static AuthRepository_Factory create(Provider<TokenApi> tokenApiProvider) {
    return new AuthRepository_Factory(tokenApiProvider);
  }

  /**
   * Static, so an AuthRepository can be built from a provider without a factory object; the
   * provider is asked once per call.
   */
  public static AuthRepository newInstance(Provider<TokenApi> tokenApiProvider) {
    return new AuthRepository(tokenApiProvider.get());
  }
}
