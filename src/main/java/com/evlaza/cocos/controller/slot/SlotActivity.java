package com.evlaza.cocos.controller.slot;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.slot.fragment.SlotFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Host of the slot machine screen.
 */
@Route(path = "/slot/activity")
public class SlotActivity extends BaseActivity {
    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment is kept; a second one would stack on top of it.
        SlotFragment slotFragment = findFragment(SlotFragment.class);
        if (slotFragment == null) {
            slotFragment = (SlotFragment) ARouter.getInstance().build("/slot/fragment").navigation();
            loadRootFragment(android.R.id.content, slotFragment);
        }
    }
}
