/*
 * Builds WebViewViewModel instances for dependency injection from four providers. The factory
 * stores the providers, and each get call goes through newInstance, which pulls a fresh value from
 * every provider and calls the constructor. Nothing is cached, so each call returns a new view
 * model that registers with the bus again.
 */
package com.evlaza.cocos.controller.web_view.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.evlaza.model.user_info.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewViewModelFactory implements Factory<WebViewViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public WebViewViewModelFactory(Provider<EventBus> eventBusProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(eventBusProvider, userRepositoryProvider, contextProvider, gsonProvider);
  }

  /**
   * Static entry point with the same effect as calling the constructor directly.
   */
  public static WebViewViewModelFactory create(Provider<EventBus> eventBusProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new WebViewViewModelFactory(eventBusProvider, userRepositoryProvider, contextProvider, gsonProvider);
  }

  public static WebViewViewModel newInstance(Provider<EventBus> eventBusProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    // Providers are read in constructor order: bus, user repository, context, Gson. Any change to
    // the arguments must keep each provider in its matching parameter slot.
    return new WebViewViewModel(eventBusProvider.get(), userRepositoryProvider.get(), contextProvider.get(), gsonProvider.get());
  }
}
