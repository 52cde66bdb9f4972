package com.evlaza.cocos.app.di;

import android.content.Context;

import com.evlaza.common.di.provider.config.ApiService;
import com.evlaza.common.di.provider.config.CacheConfig;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

/** Build settings: the user agent, the API server and the debug switches of this (release) build. */
@Module
public class ConfigModule {
    /** The system property that points the app at another API server, e.g. http://127.0.0.1:8080/. */
    public static final String API_BASE_URL_PROPERTY = "api.base.url";
    public static final String RELEASE_API_BASE_URL = "https://api.example/";

    /** Staging server tools (the debug kit's icon). */
    public static boolean stagingEnabled = false;
    /** The release build still shows the extra god-view tools. */
    public static boolean releaseFallback = false;
    /** Mock or staging server: debug remote-config keys, short intervals, the dev game bundle. */
    public static boolean mockOrStaging = false;
    /** When set, wins over the system property and the release URL. */
    public static String apiBaseUrl;

    private final String mUserAgent;

    public ConfigModule(String userAgent) {
        mUserAgent = userAgent;
    }

    @Provides
    @Singleton
    CacheConfig provideCacheConfig(Context context) {
        return new CacheConfig(new File(context.getCacheDir(), "http"),
                CacheConfig.DEFAULT_CACHE_SIZE, mUserAgent);
    }

    @Provides
    @Singleton
    ApiService provideApiService() {
        return new ApiService(apiBaseUrl != null ? apiBaseUrl
                : System.getProperty(API_BASE_URL_PROPERTY, RELEASE_API_BASE_URL));
    }
}
