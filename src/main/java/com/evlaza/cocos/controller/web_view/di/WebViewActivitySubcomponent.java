package com.evlaza.cocos.controller.web_view.di;

import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for WebViewActivity; PerActivity-scoped bindings live as long as this component.
 */
@PerActivity
@Subcomponent
public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {

    }
}
