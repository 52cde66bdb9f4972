/*
 * ARouter injector that copies the "version_info" Parcelable extra from the activity's launch
 * intent into mVersionInfo. The field is left null when the extra is absent. The key must match
 * the @Autowired name on that field.
 */
package com.evlaza.cocos.controller.upgrade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.model.common.types.VersionInfo;

public class UpgradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeActivity substitute = (UpgradeActivity)target;
    substitute.mVersionInfo = substitute.getIntent().getParcelableExtra("version_info");
  }
}
