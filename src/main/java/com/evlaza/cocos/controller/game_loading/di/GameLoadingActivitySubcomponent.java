/*
 * Per-activity-scoped Dagger subcomponent that injects a GameLoadingActivity. Its builder,
 * inherited from AndroidInjector.Builder, receives the activity instance and produces the
 * injector.
 */
package com.evlaza.cocos.controller.game_loading.di;

import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GameLoadingActivitySubcomponent
    extends AndroidInjector<GameLoadingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GameLoadingActivity> {

    }
}
