/*
 * Dagger subcomponent, marked PerActivity, that injects a GodViewFragment through a builder
 * inherited from AndroidInjector.Builder.
 */
package com.evlaza.cocos.controller.god_view.di;

import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GodViewFragmentSubcomponent
    extends AndroidInjector<GodViewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GodViewFragment> {

    }
}
