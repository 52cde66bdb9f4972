/*
 * Builds, once at class load, a fixed lookup table that tells EventBus which handler methods each
 * listed subscriber class has, so registration can skip scanning those classes by reflection. The
 * static block creates one SimpleSubscriberInfo per class and stores it through putIndex;
 * getSubscriberInfo answers EventBus with a single map read. Each entry is built with the
 * superclass flag set to true, so EventBus also asks this index about the subscriber's
 * superclasses.
 */
package com.evlaza.cocos;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class CocosEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. It is written only by putIndex from the static
     * initializer and afterwards only read.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Entries with no ThreadMode, such as onCashAutoRefreshEvent and onWebEvent, default to
        // POSTING and run on whichever thread posted the event. The others use MAIN.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshJoyEvent", com.evlaza.cocos.utils.state.Marker.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCashAutoRefreshEvent", com.evlaza.common.widget.event.CashAutoRefreshEvent.class),
            new SubscriberMethodInfo("onUpdateSelfInfoEvent", com.evlaza.common.widget.event.UpdateSelfInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPushTokenEvent", com.evlaza.cocos.push.PushTokenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", com.evlaza.common.widget.event.LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", com.evlaza.common.widget.event.LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWebEvent", com.evlaza.model.base.types.WebEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.cocos_game.BaseCocosGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoNetworkEvent", com.evlaza.common.utils.net.NoNetworkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTokenErrorEvent", com.evlaza.common.utils.net.TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountBannedEvent", com.evlaza.common.utils.net.AccountBannedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.game_options.viewmodel.GameOptionsViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onInviteCodeUsedEvent", com.evlaza.cocos.controller.invite.event.InviteCodeUsedEvent.class, ThreadMode.MAIN),
        }));

        // onBranchLinkEvent is the one sticky handler here (priority 0, sticky true). On
        // registration it receives the last StatusFlag that was posted sticky, even if that was
        // posted earlier.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.cocos_game.CocosGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogoutEvent", com.evlaza.common.widget.event.LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", com.evlaza.common.widget.event.LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBranchLinkEvent", com.evlaza.cocos.utils.state.StatusFlag.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onFyberOfferWallEvent", ads.mediation.sdk.core.event.FyberOfferWallEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInterstitialEvent", ads.mediation.sdk.core.event.InterstitialEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.slot.fragment.SlotFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccessEvent", com.evlaza.common.widget.event.LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", com.evlaza.common.widget.event.LogoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.web_view.WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseReportEvent", com.evlaza.common.widget.event.CloseReportEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.base.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoNetworkEvent", com.evlaza.common.utils.net.NoNetworkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTokenErrorEvent", com.evlaza.common.utils.net.TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountBannedEvent", com.evlaza.common.utils.net.AccountBannedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCustomPushContent", com.evlaza.cocos.push.types.CustomPushContent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * HashMap.put replaces any earlier entry, so listing the same class twice keeps only the later
     * one's methods.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The match is by exact class: a subclass that is not listed gets null even if its parent
        // is listed.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // Null tells EventBus this index has no data for the class, and EventBus then looks
            // elsewhere, by reflection if no other index knows it.
            return null;
        }
    }
}
