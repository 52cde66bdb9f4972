package com.evlaza.cocos.app.di;

import com.evlaza.cocos.app.App;
import com.evlaza.common.di.provider.ProviderModule;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelDatabaseModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/** The application graph; DaggerAppComponent is its implementation. */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ConfigModule.class,
        EventBusModule.class,
        ProviderModule.class,
        ModelConfigModule.class,
        ModelDatabaseModule.class
})
public interface AppComponent extends AndroidInjector<App> {
}
