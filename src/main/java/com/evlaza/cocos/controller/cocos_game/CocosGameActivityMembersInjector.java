/*
 * Fills four fields of CocosGameActivity from Dagger providers. injectMembers calls get on each
 * provider in the order bus, Gson, ShareHelper, AdRewardRepository and passes each value to a
 * static inject method. Each inject method assigns the activity's package-visible field directly,
 * and each can also be called on its own.
 */
package com.evlaza.cocos.controller.cocos_game;

import com.google.gson.Gson;
import com.evlaza.cocos.utils.ShareHelper;
import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CocosGameActivityMembersInjector implements MembersInjector<CocosGameActivity> {

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ShareHelper> shareUtilsProvider;

    private final Provider<AdRewardRepository> adRewardRepositoryProvider;

    /**
     * Stores the providers without calling them; values are fetched only in injectMembers.
     */
    public CocosGameActivityMembersInjector(Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider, Provider<ShareHelper> shareUtilsProvider, Provider<AdRewardRepository> adRewardRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.gsonProvider = gsonProvider;
        this.shareUtilsProvider = shareUtilsProvider;
        this.adRewardRepositoryProvider = adRewardRepositoryProvider;
    }

    public static MembersInjector<CocosGameActivity> create(Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider, Provider<ShareHelper> shareUtilsProvider, Provider<AdRewardRepository> adRewardRepositoryProvider) {
        return new CocosGameActivityMembersInjector(eventBusProvider, gsonProvider, shareUtilsProvider, adRewardRepositoryProvider);
    }

    @Override
    public void injectMembers(CocosGameActivity instance) {
        // Each call asks its provider again, so whether a shared or a new instance is set depends
        // on how the provider is bound.
        injectBus(instance, eventBusProvider.get());
        injectGson(instance, gsonProvider.get());
        injectShareUtils(instance, shareUtilsProvider.get());
        injectAdRewardRepository(instance, adRewardRepositoryProvider.get());
    }

    public static void injectBus(CocosGameActivity instance, EventBus eventBus) {
        // The value is stored with no null check, so a null from the provider is stored as it is.
        instance.mBus = eventBus;
    }

    public static void injectGson(CocosGameActivity instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectShareUtils(CocosGameActivity instance, ShareHelper shareUtils) {
        instance.mShareUtils = shareUtils;
    }

    public static void injectAdRewardRepository(CocosGameActivity instance, AdRewardRepository adRewardRepository) {
        instance.mAdRewardRepository = adRewardRepository;
    }

}
