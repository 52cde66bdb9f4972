/*
 * Gives a view model two actions that each open the "/web_view/activity" route through ARouter
 * with a "url" extra built by UrlBuilder. The constructor stores the injected EventBus, registers
 * with it, and getBus hands that same bus to the base class.
 */
package com.evlaza.cocos.controller.god_view.viewmodel;

import com.evlaza.cocos.utils.UrlBuilder;
import com.evlaza.common.base.BaseViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

public class GodViewViewModel extends BaseViewModel {

    private final EventBus mBus;

    @Inject
    public GodViewViewModel(EventBus bus) {
        mBus = bus;
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Opens the web view on the page path "/scheme/test.html", resolved by buildWebAppUrl.
     */
    public void schemeTest() {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebAppUrl("/scheme/test.html"))
                .navigation();
    }

    /**
     * Same route, but the URL comes from buildNewbUrl with path "/test".
     */
    public void webApiTest() {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildNewbUrl("/test"))
                .navigation();
    }
}
