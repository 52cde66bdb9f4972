/*
 * Empty Dagger module for the game loading activity that adds no bindings.
 */
package com.evlaza.cocos.controller.game_loading.di;

import dagger.Module;

@Module
public abstract class GameLoadingActivityModule {
}
