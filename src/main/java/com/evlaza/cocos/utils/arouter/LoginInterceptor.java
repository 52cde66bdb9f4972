/*
 * Gates routed navigation on login state. ARouter calls init once with a Context, then calls
 * process for each postcard. The game activity route always passes, and any other route passes
 * only when App reports a logged-in user. Otherwise the original navigation is interrupted and the
 * game activity opens instead, flagged with login_interceptor and sent via greenChannel so the
 * redirect does not re-enter this interceptor.
 */
package com.evlaza.cocos.utils.arouter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.app.App;
import com.evlaza.model.R;

import timber.log.Timber;

/**
 * Runs on each routed navigation that is not sent through greenChannel. The "/cocos_game/activity"
 * route is never checked for login.
 */
@Interceptor(name = "Login Interceptor", priority = 1)
public class LoginInterceptor implements IInterceptor {

  /**
   * Set in init and used only to build the fade-in transition for the redirect.
   */
  private Context context;

  @Override
  public void init(Context context) {
    this.context = context;
  }

  @Override
  public void process(Postcard postcard, InterceptorCallback callback) {
    Timber.d("LoginInterceptor process path : %s, group : %s", postcard.getPath(),
        postcard.getGroup());

    // Exempting the redirect target keeps the redirect itself from being blocked by the login
    // check.
    if (TextUtils.equals(postcard.getPath(), "/cocos_game/activity")) {
      callback.onContinue(postcard);
      return;
    }

    if (!App.getInstance().isLoggedIn()) {
      // The interrupt ends the original navigation's chain; the redirect that follows is a
      // separate navigation.
      callback.onInterrupt(new RuntimeException("not login"));
      ARouter.getInstance().build("/cocos_game/activity")
          .withBoolean("login_interceptor", true)
          .greenChannel()
          .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context,
              R.anim.fade_in, R.anim.base_hold))
          .navigation();
    } else {
      callback.onContinue(postcard);
    }
  }
}
