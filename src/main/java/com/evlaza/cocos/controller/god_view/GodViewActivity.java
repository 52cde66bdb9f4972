/*
 * Route target "/god_view/activity" that places a GodViewFragment in the window's content area.
 * Its event bus comes from injection.
 */
package com.evlaza.cocos.controller.god_view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/god_view/activity")
public class GodViewActivity extends BaseActivity {
  @Inject EventBus mBus;

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    GodViewFragment godViewFragment = findFragment(GodViewFragment.class);
    // The fragment is built only when none is found, so after recreation the restored fragment is
    // reused rather than a second one being added. A new fragment comes from the
    // "/god_view/fragment" route.
    if (null == godViewFragment) {
      godViewFragment = (GodViewFragment) ARouter.getInstance().build("/god_view/fragment").navigation();
      loadRootFragment(android.R.id.content, godViewFragment);
    }
  }
}
