/*
 * Fills GameLoadingActivity's fields from its launch intent. inject casts the target, reads the
 * "cocos_game_info" parcelable and logs an error if it is missing, then reads "push_content".
 */
package com.evlaza.cocos.controller.game_loading;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameLoadingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameLoadingActivity substitute = (GameLoadingActivity) target;
    substitute.mCocosGameInfo = substitute.getIntent().getParcelableExtra("cocos_game_info");
    if (null == substitute.mCocosGameInfo) {
      // The error is only logged, so the activity goes on with a null game info.
      Log.e("ARouter::", "The field 'mCocosGameInfo' is null, in class '" + GameLoadingActivity.class.getName() + "!");
    }

    // This extra is optional and has no check, so mPushContent may stay null and is passed on to
    // the game screen as null.
    substitute.mPushContent = substitute.getIntent().getParcelableExtra("push_content");
  }
}
