/*
 * Declares a Dagger subcomponent that injects InviteCodeFragment. It carries the PerActivity scope
 * and is built through an empty AndroidInjector.Builder subclass.
 */
package com.evlaza.cocos.controller.invite.di;

import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface InviteCodeFragmentSubcomponent extends AndroidInjector<InviteCodeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteCodeFragment> {

    }
}
