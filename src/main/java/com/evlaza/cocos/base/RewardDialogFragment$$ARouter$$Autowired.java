/*
 * Fills RewardDialogFragment's fields from its arguments Bundle, with one key per field name and
 * the source key first. Only source is checked: when missing it is logged as an error, left null,
 * and reading continues. Missing int keys become 0 and missing boolean keys false, which the
 * fragment reads as not set or not hidden, and for initiative_cancel as cancelable.
 */
package com.evlaza.cocos.base;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RewardDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Requires the fragment's arguments to be set before injection, since every field is read from
    // getArguments().
    RewardDialogFragment substitute = (RewardDialogFragment)target;
    substitute.mSource = substitute.getArguments().getString("source");
    if (null == substitute.mSource) {
      Log.e("ARouter::", "The field 'mSource' is null, in class '" + RewardDialogFragment.class.getName() + "!");
    }
    substitute.content = substitute.getArguments().getString("content");
    substitute.content_color = substitute.getArguments().getInt("content_color");
    substitute.description = substitute.getArguments().getString("description");
    substitute.icon = substitute.getArguments().getParcelable("icon");
    substitute.button_drawable_start = substitute.getArguments().getInt("button_drawable_start");
    substitute.button_text = substitute.getArguments().getString("button_text");
    substitute.sub_button = substitute.getArguments().getString("sub_button");
    substitute.hide_joy_radio = substitute.getArguments().getBoolean("hide_joy_radio");
    substitute.hide_anim = substitute.getArguments().getBoolean("hide_anim");
    substitute.hide_close = substitute.getArguments().getBoolean("hide_close");
    substitute.initiative_cancel = substitute.getArguments().getBoolean("initiative_cancel");
  }
}
