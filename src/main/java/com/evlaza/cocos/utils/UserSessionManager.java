/*
 * Signs the current user out. logout ends the Branch session, clears local prefs and the session
 * cache, and deletes stored user rows on an io thread. It then signs out of Facebook or Google,
 * depending on which id the current profile holds.
 */
package com.evlaza.cocos.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.happy.hen.golden.R;
import com.evlaza.cocos.app.App;
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.common.utils.model.UserSessionCache;
import com.evlaza.model.db.user.UserDao;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserSessionManager {
  private final UserDao userDao;
  private final Context context;

  @Inject
  public UserSessionManager(UserDao userDao, Context context) {
    this.userDao = userDao;
    this.context = context;
  }

  /**
   * Deletes every user row through an Rx chain whose result is dropped, hence the CheckResult
   * suppression. Failures go to ErrorConsumer.INSTANCE and never reach logout.
   */
  @SuppressLint("CheckResult") private void clearLocalData() {
    // The delete runs on Schedulers.io so it stays off the calling thread, which means logout
    // returns before the rows are gone.
    Single.fromCallable(() -> {
      userDao.deleteAll();
      return true;
    }).subscribeOn(Schedulers.io()).subscribe(ErrorConsumer.create(), ErrorConsumer.INSTANCE);
  }

  public void logout() {
    io.branch.referral.Branch.getInstance().logout();
    LocalPrefs.clear();
    UserSessionCache.clear();
    clearLocalData();
    // Facebook takes priority when both ids are set; the Google branch runs only when the Facebook
    // id is empty. getSelf is read after the prefs and cache are cleared, so the ids checked are
    // whatever it returns at that point.
    if (!TextUtils.isEmpty(App.getInstance().getSelf().getFacebook_id())) {
      AccessToken accessToken = AccessToken.getCurrentAccessToken();
      if (accessToken != null) {
        LoginManager.getInstance().logOut();
      }
    } else if (!TextUtils.isEmpty(App.getInstance().getSelf().getGoogle_id())) {
      // A fresh Google client is built with these options only so that signOut can be called on
      // it. Any exception from that call is printed, and logout still returns normally.
      GoogleSignInOptions gso =
          new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
              context.getString(R.string.server_client_id))
              .requestEmail()
              .build();
      try {
        GoogleSignIn.getClient(context, gso).signOut();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
