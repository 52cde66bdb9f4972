/*
 * Dagger subcomponent that injects the Firebase messaging service, scoped with PerActivity.
 */
package com.evlaza.cocos.push.di;

import com.evlaza.cocos.push.MyFirebaseMessagingService;
import com.evlaza.common.di.PerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for the push messaging service.
 */
@PerActivity
@Subcomponent
public interface MessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
    /**
     * Lets the parent component create this subcomponent for a given service instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFirebaseMessagingService> {

    }
}
