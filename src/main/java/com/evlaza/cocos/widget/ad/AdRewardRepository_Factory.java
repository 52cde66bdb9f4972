/*
 * Supplies AdRewardRepository instances from two providers, one for the reward API and one for the
 * event bus; create() stores the providers, and get() routes through newInstance(), the bare
 * constructor call.
 */
package com.evlaza.cocos.widget.ad;

import com.evlaza.model.ad.AdRewardApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * get() builds a new AdRewardRepository on every call; the component wraps it in DoubleCheck to
 * keep one.
 */
public final class AdRewardRepository_Factory implements dagger.internal.Factory<AdRewardRepository> {
  private final Provider<AdRewardApi> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  public AdRewardRepository_Factory(Provider<AdRewardApi> apiProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AdRewardRepository get() {
    // Both providers are asked at call time, API first and event bus second, so each new
    // repository gets whatever they yield then.
    return newInstance(apiProvider.get(), eventBusProvider.get());
  }

  public static AdRewardRepository_Factory create(Provider<AdRewardApi> apiProvider,
      Provider<EventBus> eventBusProvider) {
    return new AdRewardRepository_Factory(apiProvider, eventBusProvider);
  }

  public static AdRewardRepository newInstance(AdRewardApi api, EventBus eventBus) {
    return new AdRewardRepository(api, eventBus);
  }
}
