/*
 * Copies can_skip from InviteCodeFragment's arguments Bundle, with no fallback to the field's own
 * value.
 */
package com.evlaza.cocos.controller.invite.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InviteCodeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteCodeFragment substitute = (InviteCodeFragment)target;
    // Yields false when the key is missing, and throws if the fragment has no arguments Bundle.
    substitute.can_skip = substitute.getArguments().getBoolean("can_skip");
  }
}
