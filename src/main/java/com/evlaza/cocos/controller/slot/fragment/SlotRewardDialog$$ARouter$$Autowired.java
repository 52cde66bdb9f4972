/*
 * Copies the dialog's two route arguments from its arguments bundle into mJackpotSlot and
 * mResultValue.
 */
package com.evlaza.cocos.controller.slot.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SlotRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SlotRewardDialog substitute = (SlotRewardDialog)target;
    // Both are required route arguments, so the dialog must be built through its route.
    substitute.mJackpotSlot = substitute.getArguments().getBoolean("jackpot_slot");
    // Bundle.getBoolean and getInt return false and 0 when a key is missing.
    substitute.mResultValue = substitute.getArguments().getInt("result_value");
  }
}
