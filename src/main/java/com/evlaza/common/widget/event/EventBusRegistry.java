package com.evlaza.common.widget.event;

import com.evlaza.cocos.utils.state.Marker;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the balance-refresh events from views that have no injected bus. It posts on the
 * default EventBus, which the app's bus is installed as.
 */
public final class EventBusRegistry {

    private static final EventBusRegistry INSTANCE = new EventBusRegistry();

    public static EventBusRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Joy was collected: the game view model fetches the joy balance again.
     */
    public void notifyJoyCollected() {
        EventBus.getDefault().post(new Marker());
    }

    /**
     * Cash was collected: the game view model fetches the cash balance again.
     */
    public void notifyCashCollected() {
        EventBus.getDefault().post(new CashAutoRefreshEvent());
    }
}
