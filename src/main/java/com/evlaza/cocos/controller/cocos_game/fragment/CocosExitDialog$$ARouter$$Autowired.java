/*
 * When ARouter injects CocosExitDialog, copies the "content" string from the target dialog's
 * arguments bundle into its autowired field.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CocosExitDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CocosExitDialog substitute = (CocosExitDialog)target;
    // getArguments must be non-null here or this dereference throws. A missing key yields null,
    // which bindViews skips.
    substitute.content = substitute.getArguments().getString("content");
  }
}
