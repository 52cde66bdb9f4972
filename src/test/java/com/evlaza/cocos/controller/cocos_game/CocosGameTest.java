package com.evlaza.cocos.controller.cocos_game;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.cocos.controller.game_options.GameOptionsActivity;
import com.evlaza.cocos.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.model.user_info.types.Self;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CocosGameTest extends AppTestBase {

    private static CocosGameActivity openGame() {
        ARouter.getInstance().build("/cocos_game/activity").navigation();
        waitFor("game screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return startNext(CocosGameActivity.class).get();
    }

    @Test
    public void nativeCallsReachViewModel() {
        Self self = loginAsGuest("game-native");
        openGame();
        assertTrue(Cocos2dxHelper.callNative("getUserInfo", null).contains("\"uid\":" + self.getUid()));
        Cocos2dxHelper.callNative("getNewbieReward", null);
        waitFor("newbie reward", () -> app().getUserProperty().joy_amount() == 500);
        app().updateJoy(0);
        Cocos2dxHelper.callNative("doOnLogin", null);
        waitFor("joy refreshed", () -> app().getUserProperty().joy_amount() == 500);
    }

    @Test
    public void optionsLogoutResultShowsLogin() {
        loginAsGuest("game-options");
        CocosGameActivity game = openGame();
        assertNull(game.findFragment(LoginFragment.class));
        Cocos2dxHelper.callNative("openOptions", null);
        Intent[] options = new Intent[1];
        waitFor("options screen", () -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(GameOptionsActivity.class.getName())) {
                    options[0] = i;
                }
            }
            return options[0] != null;
        });
        shadowOf(game).receiveResult(options[0], Activity.RESULT_OK,
                new Intent().putExtra("type", GameOptionsFragment.LOGOUT));
        waitFor("login fragment", () -> game.findFragment(LoginFragment.class) != null);
    }
}
