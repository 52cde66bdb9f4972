/*
 * Delegates every get() to EventBusModule.provideEventBus, which keeps one static bus per process.
 * Repeated calls, and calls through new module instances, all receive the same EventBus.
 */
package com.evlaza.cocos.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * The bus the module builds with the app's subscriber index.
 */
public final class EventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(module.provideEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusFactory create(EventBusModule module) {
    return new EventBusFactory(module);
  }
}
