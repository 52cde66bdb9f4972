/*
 * Fills WebViewFragment's four injected fields. Each provider is held from construction, and
 * injectMembers asks every one for an instance and hands it to the matching static setter.
 */
package com.evlaza.cocos.controller.web_view.fragment;

import com.evlaza.cocos.utils.ShareHelper;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters write WebViewFragment's package-visible fields directly.
 */
public final class WebViewFragmentMembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * One provider per field; none is queried until injectMembers runs.
   */
  private final Provider<EventBus> mBusProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareHelper> mShareHelperProvider;

  private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

  public WebViewFragmentMembersInjector(Provider<EventBus> mBusProvider,
      Provider<Gson> mGsonProvider, Provider<ShareHelper> mShareHelperProvider,
      Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    this.mBusProvider = mBusProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
  }

  /**
   * Builds a new injector around the four providers; nothing is fetched yet.
   */
  public static MembersInjector<WebViewFragment> create(Provider<EventBus> mBusProvider,
      Provider<Gson> mGsonProvider, Provider<ShareHelper> mShareHelperProvider,
      Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    return new WebViewFragmentMembersInjector(
        mBusProvider, mGsonProvider, mShareHelperProvider, mAdRewardRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Fields are written in this order, bus first. If a provider throws, the fields after it stay
    // unset.
    injectMBus(instance, mBusProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMShareHelper(instance, mShareHelperProvider.get());
    injectMAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
  }

  /**
   * Each static setter can also be called on its own to write one field without going through the
   * providers.
   */
  public static void injectMBus(WebViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMGson(WebViewFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMShareHelper(WebViewFragment instance, ShareHelper mShareHelper) {
    instance.mShareHelper = mShareHelper;
  }

  public static void injectMAdRewardRepository(WebViewFragment instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
