/*
 * Dagger factory for CocosGameViewModel. It holds one Provider per constructor dependency and
 * resolves them only when a view model is requested. Each get() goes through newInstance, which
 * calls every provider once and passes the results to the constructor in its declared parameter
 * order. Whether two view models share a dependency is decided by the providers, not by this
 * class.
 */
package com.evlaza.cocos.controller.cocos_game.viewmodel;

import com.google.gson.Gson;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.user_info.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no instance of its own, so every get() produces a new CocosGameViewModel.
 */
public final class CocosGameViewModelFactory implements Factory<CocosGameViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CashApi> cashApiProvider;

  private final Provider<JoyApi> joyApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<PluginGameApi> pluginGameApiProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InviteApi> inviteApiProvider;

  private final Provider<AdRewardRepository> adRewardRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved or created at construction time.
   */
  public CocosGameViewModelFactory(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cashApiProvider = cashApiProvider;
    this.joyApiProvider = joyApiProvider;
    this.gsonProvider = gsonProvider;
    this.commonApiProvider = commonApiProvider;
    this.pluginGameApiProvider = pluginGameApiProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inviteApiProvider = inviteApiProvider;
    this.adRewardRepositoryProvider = adRewardRepositoryProvider;
  }

  /**
   * Static entry point that builds a factory from the same ten providers, in the same order as the
   * constructor.
   */
  public static CocosGameViewModelFactory create(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    return new CocosGameViewModelFactory(eventBusProvider, cashApiProvider, joyApiProvider, gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider, userRepositoryProvider, inviteApiProvider, adRewardRepositoryProvider);
  }

  /**
   * Resolves each provider exactly once, in constructor parameter order. Because get() is called
   * on each provider, an unscoped provider creates a new instance for every view model, while a
   * scoped one hands back its shared instance.
   */
  public static CocosGameViewModel newInstance(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    return new CocosGameViewModel(eventBusProvider.get(), cashApiProvider.get(), joyApiProvider.get(), gsonProvider.get(), commonApiProvider.get(), pluginGameApiProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), inviteApiProvider.get(), adRewardRepositoryProvider.get());
  }

  /**
   * Delegates to newInstance with the stored providers, so repeated calls give separate view
   * models.
   */
  @Override
  public CocosGameViewModel get() {
    return newInstance(eventBusProvider, cashApiProvider, joyApiProvider, gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider, userRepositoryProvider, inviteApiProvider, adRewardRepositoryProvider);
  }
}
