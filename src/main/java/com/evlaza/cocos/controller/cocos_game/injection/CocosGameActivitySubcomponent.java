/*
 * Dagger Android injector for CocosGameActivity, scoped per activity, so each PerActivity binding
 * gets one instance per injected activity.
 */
package com.evlaza.cocos.controller.cocos_game.injection;

import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface CocosGameActivitySubcomponent extends AndroidInjector<CocosGameActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CocosGameActivity> {

    }
}
