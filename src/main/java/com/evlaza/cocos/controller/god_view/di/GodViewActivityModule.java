/*
 * Empty Dagger module for the god view activity that adds no bindings.
 */
package com.evlaza.cocos.controller.god_view.di;

import dagger.Module;

@Module
public abstract class GodViewActivityModule {
}
