/*
 * Per-activity-scoped Dagger subcomponent that injects a GodViewActivity through a builder
 * inherited from AndroidInjector.Builder.
 */
package com.evlaza.cocos.controller.god_view.di;

import com.evlaza.cocos.controller.god_view.GodViewActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GodViewActivitySubcomponent
    extends AndroidInjector<GodViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GodViewActivity> {

    }
}
