package com.evlaza.cocos.app.di;

import com.evlaza.cocos.CocosEventBusIndex;
import com.evlaza.common.di.provider.config.DateAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The app's one EventBus, which finds its subscribers through the generated index. It is
 * installed as EventBus.getDefault(), so views without an injected bus post on it too; the
 * default bus can be installed once per process, so later components share it.
 */
@Module
public class EventBusModule {
    private static EventBus sDefaultBus;

    @Provides
    @Singleton
    EventBus provideEventBus() {
        synchronized (EventBusModule.class) {
            if (sDefaultBus == null) {
                sDefaultBus = EventBus.builder().addIndex(new CocosEventBusIndex()).installDefaultEventBus();
            }
            return sDefaultBus;
        }
    }

    @Provides
    @Singleton
    DateAdapter provideDateAdapter(DateTimeFormatter formatter) {
        return new DateAdapter(formatter);
    }
}
