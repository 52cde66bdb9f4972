/*
 * Declares the dagger.android subcomponent that fills WebViewFragment's injected fields.
 */
package com.evlaza.cocos.controller.web_view.di;

import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for WebViewFragment, built anew for each fragment instance.
 */
@PerActivity
@Subcomponent
public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * The builder takes the fragment as its seed instance before build() creates the component.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {

    }
}
