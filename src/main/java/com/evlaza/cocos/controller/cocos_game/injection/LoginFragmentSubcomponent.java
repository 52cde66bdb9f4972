/*
 * Dagger Android injector for LoginFragment under the PerActivity scope, so the fragment receives
 * its injected fields through AndroidInjector's builder.
 */
package com.evlaza.cocos.controller.cocos_game.injection;

import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {

    }
}
