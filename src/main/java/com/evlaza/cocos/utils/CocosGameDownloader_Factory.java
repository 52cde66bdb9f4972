/*
 * Dagger factory for CocosGameDownloader: every get() builds a new instance, pulling a
 * NetworkChecker from the provider at that moment.
 */
package com.evlaza.cocos.utils;

import com.evlaza.common.utils.net.NetworkChecker;

import javax.inject.Provider;

public final class CocosGameDownloader_Factory implements dagger.internal.Factory<CocosGameDownloader> {
  private final Provider<NetworkChecker> provider;

  public CocosGameDownloader_Factory(Provider<NetworkChecker> provider) {
    this.provider = provider;
  }

  @Override
  public CocosGameDownloader get() {
    return newInstance(provider);
  }

  public static CocosGameDownloader_Factory create(Provider<NetworkChecker> provider) {
    return new CocosGameDownloader_Factory(provider);
  }

  public static CocosGameDownloader newInstance(Provider<NetworkChecker> provider) {
    // provider.get() runs once for each instance built.
    return new CocosGameDownloader(provider.get());
  }
}
