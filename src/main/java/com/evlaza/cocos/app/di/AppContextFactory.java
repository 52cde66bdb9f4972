/*
 * Returns AppModule's application Context on each get(), and throws a NullPointerException with
 * the given message if the module yields null.
 */
package com.evlaza.cocos.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The application context held by AppModule.
 */
public final class AppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module returns the App passed to its constructor, so a null App fails here rather than
    // when the module is built.
    return Preconditions.checkNotNull(module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppContextFactory create(AppModule module) {
    return new AppContextFactory(module);
  }
}
