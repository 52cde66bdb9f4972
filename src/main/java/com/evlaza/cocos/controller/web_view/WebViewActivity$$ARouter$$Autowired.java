/*
 * Fills WebViewActivity's six route fields from its launch intent; each field keeps its current
 * value when its extra is absent.
 */
package com.evlaza.cocos.controller.web_view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target has to be a WebViewActivity. The fields are written directly, so they must stay
    // visible within this package.
    WebViewActivity substitute = (WebViewActivity)target;
    // A missing extra keeps the field's current value: false for the flags, null for the strings.
    substitute.light_mode = substitute.getIntent().getBooleanExtra("light_mode", substitute.light_mode);
    substitute.refresh_enable = substitute.getIntent().getBooleanExtra("refresh_enable", substitute.refresh_enable);
    // The string extras are read through getExtras(), which is null when the intent carries no
    // extras at all, hence the check; getBooleanExtra handles that case itself. For example, an
    // intent with only url set leaves screen_mode, status_bar_color and back_icon_color null.
    substitute.screen_mode = substitute.getIntent().getExtras() == null ? substitute.screen_mode : substitute.getIntent().getExtras().getString("screen_mode", substitute.screen_mode);
    substitute.status_bar_color = substitute.getIntent().getExtras() == null ? substitute.status_bar_color : substitute.getIntent().getExtras().getString("status_bar_color", substitute.status_bar_color);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.back_icon_color = substitute.getIntent().getExtras() == null ? substitute.back_icon_color : substitute.getIntent().getExtras().getString("back_icon_color", substitute.back_icon_color);
  }
}
