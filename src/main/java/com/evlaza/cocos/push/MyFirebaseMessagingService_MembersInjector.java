/*
 * Dagger members injector for the messaging service. It keeps one provider per injected field and,
 * when injectMembers is called, pulls a value from each provider and writes it into the service.
 * The static create factory and the static per-field methods let generated component code build
 * the injector or set a single field.
 */
package com.evlaza.cocos.push;

import com.evlaza.model.user_info.UserRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters write MyFirebaseMessagingService's package-visible fields directly.
 */
public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  /**
   * Providers are kept, not resolved; nothing is fetched until injectMembers runs.
   */
  public MyFirebaseMessagingService_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Gson> mGsonProvider, Provider<UserRepository> mUserRepositoryProvider) {
    this.mBusProvider = mBusProvider;
    this.mGsonProvider = mGsonProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(
        mBusProvider, mGsonProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Calls each provider's get in turn: the bus, then Gson, then the repository.
    injectMBus(instance, mBusProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
  }

  public static void injectMBus(MyFirebaseMessagingService instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMGson(MyFirebaseMessagingService instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMUserRepository(MyFirebaseMessagingService instance,
      UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }
}
