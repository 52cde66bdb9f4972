/*
 * Dagger Android injector for GameGiftBagDialog under the PerActivity scope, letting the dialog
 * receive its fields through the standard AndroidInjector builder.
 */
package com.evlaza.cocos.controller.cocos_game.injection;

import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GameGiftBagDialogSubcomponent extends AndroidInjector<GameGiftBagDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GameGiftBagDialog> {

    }
}
