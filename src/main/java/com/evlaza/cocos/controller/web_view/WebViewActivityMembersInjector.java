/*
 * Gives WebViewActivity its EventBus: injectMembers takes one instance from the provider and
 * writes it through injectMBus.
 */
package com.evlaza.cocos.controller.web_view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<EventBus> mBusProvider;

  public WebViewActivityMembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<EventBus> mBusProvider) {
    return new WebViewActivityMembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The provider is asked again on each call, so whether two activities share a bus depends on
    // the binding behind it.
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * Writes the field directly, so mBus must stay visible within this package.
   */
  public static void injectMBus(WebViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
