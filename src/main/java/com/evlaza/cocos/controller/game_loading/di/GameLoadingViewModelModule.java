/*
 * Empty Dagger module for the loading view model that adds no bindings.
 */
package com.evlaza.cocos.controller.game_loading.di;

import dagger.Module;

@Module
public abstract class GameLoadingViewModelModule {
}
