/*
 * Copies the routed intent extras into CocosGameActivity's @Autowired fields when ARouter injects
 * the activity, each read under the field's own name.
 */
package com.evlaza.cocos.controller.cocos_game;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CocosGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CocosGameActivity substitute = (CocosGameActivity)target;
    // A missing extra leaves the field null (or false for the flag).
    substitute.xxtea_key = substitute.getIntent().getStringExtra("xxtea_key");
    substitute.search_path = substitute.getIntent().getStringExtra("search_path");
    substitute.push_content = substitute.getIntent().getParcelableExtra("push_content");
    // The flag's current value, false unless set earlier, is the default when the extra is absent.
    substitute.login_interceptor = substitute.getIntent().getBooleanExtra("login_interceptor", substitute.login_interceptor);
  }
}
