/*
 * Declares the singleton network objects and how they feed each other: the base OkHttp client, the
 * header-adding NetClient and the Gson all go into provideRetrofit(), which derives a caching
 * client from the base one and builds Retrofit on it.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.ApiService;
import com.evlaza.common.di.provider.config.CacheConfig;
import com.evlaza.common.di.provider.config.DateAdapter;
import com.evlaza.common.utils.net.NetClient;
import com.evlaza.model.provider.ModelAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The network stack: OkHttp, the app's Gson and the Retrofit the APIs are made from. */
@Module
public class ProviderModule {

    @Provides
    @Singleton
    OkHttpClient provideApiClient() {
        // Timeouts are 15 s to connect and 30 s each for reads and writes; clients derived with
        // newBuilder() keep these values.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    NetClient provideNetClient(CacheConfig cacheConfig) {
        // Only the user agent is taken from the cache config.
        return new NetClient(cacheConfig.getUserAgent());
    }

    /** The AutoValue model types are read and written through their own type adapters. */
    @Provides
    @Singleton
    Gson provideGson(DateAdapter dateAdapter) {
        // ZonedDateTime values go through the injected DateAdapter; the model adapter factory is
        // registered first.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new ModelAdapterFactory())
                .registerTypeAdapter(ZonedDateTime.class, dateAdapter)
                .create();
    }

    /** API calls run on the io scheduler; callers only choose where they observe. */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient apiClient, NetClient netClient, Gson gson,
            ApiService apiService, CacheConfig cacheConfig) {
        // newBuilder() shares the base client's settings while adding a disk cache sized by
        // CacheConfig and NetClient as an interceptor, so the base client itself stays without
        // cache or headers.
        OkHttpClient client = apiClient.newBuilder()
                .cache(new Cache(cacheConfig.getCacheDir(), cacheConfig.getCacheSize()))
                .addInterceptor(netClient)
                .build();
        return new Retrofit.Builder()
                .baseUrl(apiService.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
}
