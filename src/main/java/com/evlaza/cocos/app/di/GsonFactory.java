/*
 * Produces a DateAdapter. On each get(), it asks its provider for a DateTimeFormatter and passes
 * it to EventBusModule.provideDateAdapter, which wraps it in a new adapter. The date handling
 * lives in the EventBus module, so changes to it belong there.
 */
package com.evlaza.cocos.app.di;

import com.evlaza.common.di.provider.config.DateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

import javax.inject.Provider;

/**
 * Despite its name this yields the DateAdapter that the Gson provider registers.
 */
public final class GsonFactory implements Factory<DateAdapter> {
  private final EventBusModule module;
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public GsonFactory(EventBusModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DateAdapter get() {
    // The formatter is resolved first; a null adapter from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDateAdapter(dateTimeFormatterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonFactory create(EventBusModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new GsonFactory(module, dateTimeFormatterProvider);
  }
}
