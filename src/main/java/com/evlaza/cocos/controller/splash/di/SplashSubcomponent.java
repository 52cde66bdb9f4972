/*
 * Dagger subcomponent in the PerActivity scope that injects SplashActivity. Its builder adds
 * nothing to the standard AndroidInjector.Builder.
 */
package com.evlaza.cocos.controller.splash.di;

import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent()
public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

  }
}
