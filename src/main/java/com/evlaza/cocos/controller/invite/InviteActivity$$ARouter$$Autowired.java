/*
 * Fills InviteActivity's two boolean fields from Intent extras named after the fields. Each lookup
 * passes the field's current value as the default, so a missing extra leaves it unchanged.
 */
package com.evlaza.cocos.controller.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InviteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is not an InviteActivity.
    InviteActivity substitute = (InviteActivity)target;
    substitute.input_invite_code = substitute.getIntent().getBooleanExtra("input_invite_code", substitute.input_invite_code);
    substitute.can_skip = substitute.getIntent().getBooleanExtra("can_skip", substitute.can_skip);
  }
}
