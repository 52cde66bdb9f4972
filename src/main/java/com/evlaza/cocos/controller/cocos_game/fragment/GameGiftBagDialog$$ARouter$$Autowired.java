/*
 * When ARouter injects GameGiftBagDialog, reads the "game_level" int and the "type" string from
 * the target dialog's arguments into its autowired fields.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameGiftBagDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameGiftBagDialog substitute = (GameGiftBagDialog)target;
    // getInt returns 0 when the key is absent, not -1. A missing level therefore takes the
    // ordinary-level branches in the dialog.
    substitute.mGameLevel = substitute.getArguments().getInt("game_level");
    substitute.type = substitute.getArguments().getString("type");
  }
}
