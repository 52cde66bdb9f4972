/*
 * Dagger Android injector for RateUsDialog under the PerActivity scope, so the dialog receives its
 * injected fields through AndroidInjector's builder.
 */
package com.evlaza.cocos.controller.cocos_game.injection;

import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface RateUsDialogSubcomponent extends AndroidInjector<RateUsDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RateUsDialog> {

    }
}
