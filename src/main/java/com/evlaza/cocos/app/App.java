/*
 * Application class that keeps a static handle to itself and builds the Dagger graph with a
 * generated user-agent string. It starts a remote-config fetch while components are set up and
 * installs the DoraemonKit tool only in the main process. It also derives a cash ratio and
 * currency symbol from whether the region is empty.
 */
package com.evlaza.cocos.app;

import android.os.Build;
import android.text.TextUtils;

import com.didichuxing.doraemonkit.DoraemonKit;
import com.evlaza.cocos.app.di.AppModule;
import com.evlaza.cocos.app.di.ConfigModule;
import com.evlaza.cocos.app.di.DaggerAppComponent;
import com.evlaza.cocos.utils.RemoteConfigHelper;
import com.evlaza.common.helper.system.DeviceUtils;
import com.evlaza.model.user_info.types.Self;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

public class App extends BaseCocosApplication {

    private static App instance;

    public App() {
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void login(Self self) {
        super.login(self);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // For example, a model "Pixel 6" on release "13" gives "playhub/1.1.1 (Pixel 6; android
        // 13; release;)".
        String userAgent = "playhub/1.1.1 (" + DeviceUtils.getDeviceModel() + "; android " + Build.VERSION.RELEASE + "; release;)";

        return DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .configModule(new ConfigModule(userAgent))
                .build();
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        RemoteConfigHelper.fetchRemoteConfig();
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate() so getInstance() already returns this object during the
        // base class's setup.
        instance = this;
        super.onCreate();

        // only in the main process
        if (TextUtils.equals(getPackageName(), processName)) {
            DoraemonKit.install(this, null, "");
            DoraemonKit.setAwaysShowMainIcon(ConfigModule.stagingEnabled);
        }
    }

    @Override
    public void logout() {
        super.logout();
    }

    public int getJoyCashRatio() {
        // Only an empty region gives 10. TextUtils.equals(null, "") is false, so a null region
        // gives 200, like any named region.
        return TextUtils.equals(getRegion(), "") ? 10 : 200;
    }

    public String getCurrencySymbol() {
        return TextUtils.equals(getRegion(), "") ? "" : "$";
    }
}
