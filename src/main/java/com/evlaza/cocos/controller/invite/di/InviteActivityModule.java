/*
 * Declares a Dagger module with no bindings or includes.
 */
package com.evlaza.cocos.controller.invite.di;

import dagger.Module;

@Module
public abstract class InviteActivityModule {

}
