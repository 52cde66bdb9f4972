/*
 * Empty Dagger module for the game screen with no bindings.
 */
package com.evlaza.cocos.controller.cocos_game.injection;

import dagger.Module;

@Module
public abstract class CocosGameModule {
}
