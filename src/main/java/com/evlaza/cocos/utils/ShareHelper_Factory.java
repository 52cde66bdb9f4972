/*
 * Dagger factory for ShareHelper: every get() builds a new instance from the CommonApi and Context
 * providers, which are read at that moment. It keeps the providers rather than values, so each
 * call may receive whatever the providers hand out then.
 */
package com.evlaza.cocos.utils;

import android.content.Context;

import com.evlaza.model.common.CommonApi;

import javax.inject.Provider;

public final class ShareHelper_Factory implements dagger.internal.Factory<ShareHelper> {
  private final Provider<CommonApi> apiProvider;

  private final Provider<Context> contextProvider;

  public ShareHelper_Factory(Provider<CommonApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareHelper get() {
    return newInstance(apiProvider, contextProvider);
  }

  public static ShareHelper_Factory create(Provider<CommonApi> apiProvider,
      Provider<Context> contextProvider) {
    return new ShareHelper_Factory(apiProvider, contextProvider);
  }

  public static ShareHelper newInstance(Provider<CommonApi> apiProvider,
      Provider<Context> contextProvider) {
    // Each provider's get() runs once per ShareHelper built.
    return new ShareHelper(apiProvider.get(), contextProvider.get());
  }
}
