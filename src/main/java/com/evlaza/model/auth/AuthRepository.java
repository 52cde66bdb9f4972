/*
 * Thin wrapper over TokenApi: each method forwards to one endpoint and adds
 * subscribeOn(Schedulers.io()), so the network call runs on the IO pool whichever thread
 * subscribes.
 */
package com.evlaza.model.auth;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/** Signs in and out. Storing the signed-in user is the caller's job (App.login). */
public class AuthRepository {
    private final TokenApi mTokenApi;

    @Inject
    public AuthRepository(TokenApi tokenApi) {
        mTokenApi = tokenApi;
    }

    public Observable<Self> deviceToken(String deviceId) {
        // Nothing is sent until subscription, and results arrive on an IO thread unless the caller
        // adds observeOn.
        return mTokenApi.deviceToken(deviceId).subscribeOn(Schedulers.io());
    }

    public Observable<Self> facebookLogin(String accessToken) {
        return mTokenApi.facebookToken(accessToken).subscribeOn(Schedulers.io());
    }

    public Observable<Self> googleLogin(String idToken) {
        return mTokenApi.googleToken(idToken).subscribeOn(Schedulers.io());
    }

    public Observable<BooleanResult> deleteToken() {
        return mTokenApi.deleteToken().subscribeOn(Schedulers.io());
    }
}
