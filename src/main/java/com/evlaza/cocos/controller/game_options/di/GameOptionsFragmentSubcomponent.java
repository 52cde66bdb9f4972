/*
 * Dagger subcomponent that injects a GameOptionsFragment, marked with the same PerActivity scope
 * as the activities. Its builder comes from AndroidInjector.Builder.
 */
package com.evlaza.cocos.controller.game_options.di;

import com.evlaza.cocos.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GameOptionsFragmentSubcomponent
    extends AndroidInjector<GameOptionsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GameOptionsFragment> {

    }
}
