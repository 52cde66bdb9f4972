/*
 * Each static method writes one package-private field of a BaseCocosApplication with a value the
 * caller supplies, and returns nothing. The Lazy holders are stored as given, so what they hold is
 * built only on its first get(), for example the first gson.get() in initComponents.
 */
package com.evlaza.cocos.app;

import com.evlaza.cocos.utils.UserSessionManager;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.net.NetClient;
import com.google.gson.Gson;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters for BaseCocosApplication's injected fields; the Lazy ones are not resolved here.
 */
public final class BaseCocosApplication_MembersInjector {

  public static void injectViewModelFactory(BaseCocosApplication instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Only the holder is stored; no EventBus is fetched until login or updateBasicInfo posts on it.
   */
  public static void injectEventBus(BaseCocosApplication instance, Lazy<EventBus> eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOkHttpClient(BaseCocosApplication instance,
      Lazy<OkHttpClient> okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectNetClient(BaseCocosApplication instance, Lazy<NetClient> netClient) {
    instance.netClient = netClient;
  }

  public static void injectGson(BaseCocosApplication instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }

  public static void injectUserSessionManager(BaseCocosApplication instance,
      Lazy<UserSessionManager> userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }
}
