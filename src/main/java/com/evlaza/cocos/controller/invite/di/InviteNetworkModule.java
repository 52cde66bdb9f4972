/*
 * Dagger module that declares nothing itself and includes InviteApiModule's bindings.
 */
package com.evlaza.cocos.controller.invite.di;

import com.evlaza.model.invite.module.InviteApiModule;

import dagger.Module;

@Module(includes = InviteApiModule.class)
public abstract class InviteNetworkModule {
}
