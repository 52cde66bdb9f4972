/*
 * Fronts UserInfoApi: each call runs the server's reply through UserDao.insert before subscribers
 * see it. It also subscribes on the io scheduler, because UserDao runs its SQL at once on the
 * calling thread.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The user's profile from the server; each fetched profile is also stored in the user table. */
@Singleton
public class UserRepository {
    private final UserInfoApi mUserInfoApi;
    private final UserDao mUserDao;

    @Inject
    public UserRepository(UserInfoApi userInfoApi, UserDao userDao) {
        mUserInfoApi = userInfoApi;
        mUserDao = userDao;
    }

    public Observable<User> refreshUser(long uid) {
        return mUserInfoApi.userInfo(uid)
                .doOnNext(mUserDao::insert)
                .subscribeOn(Schedulers.io());
    }

    public Observable<Self> bindFacebook(long uid, String accessToken) {
        return mUserInfoApi.bindFacebook(uid, accessToken)
                .doOnNext(mUserDao::insert)
                .subscribeOn(Schedulers.io());
    }

    public Observable<Self> bindGoogle(long uid, String idToken) {
        return mUserInfoApi.bindGoogle(uid, idToken)
                .doOnNext(mUserDao::insert)
                .subscribeOn(Schedulers.io());
    }
}
