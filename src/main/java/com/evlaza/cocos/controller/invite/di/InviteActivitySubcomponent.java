/*
 * Declares a PerActivity-scoped Dagger subcomponent that injects InviteActivity, built through an
 * empty subclass of AndroidInjector.Builder.
 */
package com.evlaza.cocos.controller.invite.di;

import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface InviteActivitySubcomponent extends AndroidInjector<InviteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteActivity> {

    }
}
