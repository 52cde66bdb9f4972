/*
 * Per-activity-scoped Dagger subcomponent that injects a GameOptionsActivity. Its builder,
 * inherited from AndroidInjector.Builder, takes the activity instance and builds the injector.
 */
package com.evlaza.cocos.controller.game_options.di;

import com.evlaza.cocos.controller.game_options.GameOptionsActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GameOptionsActivitySubcomponent
    extends AndroidInjector<GameOptionsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GameOptionsActivity> {

    }
}
