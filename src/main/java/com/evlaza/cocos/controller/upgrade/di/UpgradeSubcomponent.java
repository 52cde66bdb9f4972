/*
 * Dagger subcomponent in the PerActivity scope that injects UpgradeActivity. Its builder adds
 * nothing to the standard AndroidInjector.Builder.
 */
package com.evlaza.cocos.controller.upgrade.di;

import com.evlaza.cocos.controller.upgrade.UpgradeActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent()
public interface UpgradeSubcomponent extends AndroidInjector<UpgradeActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UpgradeActivity> {

  }
}
