package com.evlaza.cocos.controller.game_options;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.base.BaseActivity;
import com.evlaza.cocos.controller.game_options.fragment.GameOptionsFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Host of the options panel. The fragment sets this activity's result ("type") and finishes it;
 * back presses reach the fragment through Fragmentation.
 */
@Route(path = "/game_options/activity")
public class GameOptionsActivity extends BaseActivity {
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
        GameOptionsFragment fragment = findFragment(GameOptionsFragment.class);
        if (fragment == null) {
            fragment = (GameOptionsFragment) ARouter.getInstance().build("/game_options/fragment").navigation();
            loadRootFragment(android.R.id.content, fragment);
        }
    }
}
