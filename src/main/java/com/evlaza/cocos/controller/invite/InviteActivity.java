/*
 * Hosts the invite screen at route "/invite/activity". On first creation, and only when the
 * input_invite_code extra is true, it builds the "/invite_code/fragment" route with can_skip
 * passed on and loads that fragment as the root over the content view; otherwise nothing is
 * loaded.
 */
package com.evlaza.cocos.controller.invite;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/invite/activity")
public class InviteActivity extends BaseActivity {
    @Inject
    EventBus mBus;

    /**
     * Set from the Intent extras of the same name, and left false when an extra is absent.
     */
    @Autowired
    boolean input_invite_code;
    @Autowired
    boolean can_skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so loading it again
        // here would add a duplicate.
        if (savedInstanceState == null) {
            if (input_invite_code) {
                InviteCodeFragment inviteCodeFragment = (InviteCodeFragment) ARouter.getInstance()
                        .build("/invite_code/fragment")
                        .withBoolean("can_skip", can_skip)
                        .navigation();
                loadRootFragment(android.R.id.content, inviteCodeFragment);
            }
        }
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
