package com.evlaza.model.provider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.format.DateTimeFormatter;

/** Model-wide settings: the date format of the server's JSON. */
@Module
public class ModelConfigModule {

    @Provides
    @Singleton
    DateTimeFormatter provideDateTimeFormatter() {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    }
}
