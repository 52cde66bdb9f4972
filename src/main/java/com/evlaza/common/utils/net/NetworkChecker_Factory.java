/*
 * Supplies NetworkChecker to the dependency graph: create() wraps a context provider, and get()
 * goes through newInstance(), which fetches the context and passes it to the constructor.
 */
package com.evlaza.common.utils.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new NetworkChecker on every get(); the component memoizes it.
 */
public final class NetworkChecker_Factory implements Factory<NetworkChecker> {
  private final Provider<Context> contextProvider;

  public NetworkChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return newInstance(contextProvider);
  }

  public static NetworkChecker_Factory create(Provider<Context> contextProvider) {
    return new NetworkChecker_Factory(contextProvider);
  }

  public static NetworkChecker newInstance(Provider<Context> contextProvider) {
    // The context is read from the provider each time a checker is built.
    return new NetworkChecker(contextProvider.get());
  }
}
