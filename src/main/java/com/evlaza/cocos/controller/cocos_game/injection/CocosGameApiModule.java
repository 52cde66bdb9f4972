/*
 * Groups the plugin game, cash and joy API modules so a component can install all three with this
 * one module.
 */
package com.evlaza.cocos.controller.cocos_game.injection;

import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;

import dagger.Module;

@Module(includes = {
        PluginGameApiModule.class,
        CashApiModule.class,
        JoyApiModule.class
})
public abstract class CocosGameApiModule {
}
