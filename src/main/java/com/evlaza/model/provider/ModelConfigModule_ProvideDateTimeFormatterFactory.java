/*
 * Feeds ModelConfigModule's formatter, ISO_OFFSET_DATE_TIME, to injection: get() asks the module
 * each time and rejects a null with a NullPointerException.
 */
package com.evlaza.model.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The formatter the model's dates are read and written with.
 */
public final class ModelConfigModule_ProvideDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  /**
   * The source of the formatter, held for the factory's lifetime.
   */
  private final ModelConfigModule module;

  public ModelConfigModule_ProvideDateTimeFormatterFactory(ModelConfigModule module) {
    this.module = module;
  }

  /**
   * Keeps no instance of its own, so each call goes to the module again.
   */
  @Override
  public DateTimeFormatter get() {
    return Preconditions.checkNotNull(module.provideDateTimeFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelConfigModule_ProvideDateTimeFormatterFactory create(ModelConfigModule module) {
    return new ModelConfigModule_ProvideDateTimeFormatterFactory(module);
  }
}
