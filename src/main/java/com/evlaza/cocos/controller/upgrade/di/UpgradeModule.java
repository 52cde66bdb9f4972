/*
 * Empty Dagger module that declares no bindings or provider methods.
 */
package com.evlaza.cocos.controller.upgrade.di;

import dagger.Module;

@Module
public abstract class UpgradeModule {
}
