/*
 * Copies the dialog's launch arguments from its Bundle into the matching ReceiveRewardDialog
 * fields, using the key named in each @Autowired annotation. The title, reward info, source and
 * text extras are read first, then the header image id and the collect-animation flag. A missing
 * reward_info or source is only logged as an error, so the dialog still opens with a null value.
 */
package com.evlaza.cocos.base;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.model.ad.types.RewardInfo;

public class ReceiveRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Expects the dialog's arguments Bundle to be set, since every field is read through
    // getArguments().
    ReceiveRewardDialog substitute = (ReceiveRewardDialog)target;
    substitute.mTitle = substitute.getArguments().getString("title");
    substitute.mRewardInfo = substitute.getArguments().getParcelable("reward_info");
    if (null == substitute.mRewardInfo) {
      Log.e("ARouter::", "The field 'mRewardInfo' is null, in class '" + ReceiveRewardDialog.class.getName() + "!");
    }
    substitute.mSource = substitute.getArguments().getString("source");
    if (null == substitute.mSource) {
      Log.e("ARouter::", "The field 'mSource' is null, in class '" + ReceiveRewardDialog.class.getName() + "!");
    }
    substitute.mExtraContent = substitute.getArguments().getString("extra_content");
    substitute.mAdRewardButton = substitute.getArguments().getString("ad_reward_button");
    // Absent keys fall back to Bundle defaults: 0 here and false for the flag below, which the
    // dialog reads as no header image and as showing the collect animation.
    substitute.mHeaderImageRes = substitute.getArguments().getInt("header_image_res");
    substitute.mCollectAnimatorHide = substitute.getArguments().getBoolean("collect_animator_hide");
  }
}
