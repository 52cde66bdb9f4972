/*
 * Supplies InviteApi to injection by asking the injected Retrofit for a proxy of the interface.
 */
package com.evlaza.model.invite.module;

import com.evlaza.model.invite.InviteApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the InviteApi Retrofit proxy. */
@Module
public class InviteApiModule {

    @Provides
    InviteApi provideInviteApi(Retrofit retrofit) {
        return retrofit.create(InviteApi.class);
    }
}
