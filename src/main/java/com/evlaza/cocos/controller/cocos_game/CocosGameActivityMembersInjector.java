package com.evlaza.cocos.controller.cocos_game;

import com.google.gson.Gson;
import com.evlaza.cocos.utils.ShareHelper;
import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters write CocosGameActivity fields directly. Those fields must stay non-private and
 * reachable from this package, and each injection replaces any earlier value.
 */
public final class CocosGameActivityMembersInjector implements MembersInjector<CocosGameActivity> {

    public static void injectBus(CocosGameActivity instance, EventBus eventBus) {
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
