/*
 * Fills LuckyBagRuleDialog's mMaxProgress from the fragment arguments under the key "max_progress"
 * when ARouter injects the target, so inject has to run after the arguments are attached.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LuckyBagRuleDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LuckyBagRuleDialog substitute = (LuckyBagRuleDialog)target;
    // Bundle.getInt gives 0 when the key is absent, and getArguments must already be non-null here
    // or the cast target cannot be read.
    substitute.mMaxProgress = substitute.getArguments().getInt("max_progress");
  }
}
