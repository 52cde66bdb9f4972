/*
 * Supplies UserInfoApi to injection by creating its Retrofit proxy from the injected Retrofit.
 */
package com.evlaza.model.user_info.module;

import com.evlaza.model.user_info.UserInfoApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/** Binds the UserInfoApi Retrofit proxy. */
@Module
public class UserInfoModule {

    @Provides
    UserInfoApi provideUserInfoApi(Retrofit retrofit) {
        return retrofit.create(UserInfoApi.class);
    }
}
