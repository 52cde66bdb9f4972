/*
 * Exercises CocosGameActivity through the calls the game engine makes via
 * Cocos2dxHelper.callNative, plus two ways it reacts from outside. getUserInfo is expected to
 * return JSON containing the user's uid, and getNewbieReward to raise the joy balance to 500. A
 * token error event logs the user out behind the invalid_token dialog. The openOptions call starts
 * GameOptionsActivity, and a LOGOUT result returned from it brings up the login fragment.
 */
package com.evlaza.cocos.controller.cocos_game;

import android.app.Activity;
import android.content.Intent;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.cocos.controller.game_options.GameOptionsActivity;
import com.evlaza.cocos.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.happy.hen.golden.R;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CocosGameTest extends AppTestBase {

    @Test
    public void nativeCallsReachViewModel() {
        Self self = loginAsGuest("game-native");
        game();
        assertTrue(Cocos2dxHelper.callNative("getUserInfo", null).contains("\"uid\":" + self.getUid()));
        Cocos2dxHelper.callNative("getNewbieReward", null);
        waitFor("newbie reward", () -> app().getUserProperty().joy_amount() == 500);
    }

    @Test
    public void tokenErrorWithGameAsFirstScreenShowsExpiredLogin() {
        loginAsGuest("game-token");
        game();
        // With the game as the only screen, code 10001 must still produce the expired-login
        // dialog.
        EventBus.getDefault().post(new TokenErrorEvent(10001));
        ShadowLooper.idleMainLooper();
        assertEquals(app().getString(R.string.invalid_token),
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertFalse(app().isLoggedIn());
    }

    @Test
    public void optionsLogoutResultShowsLogin() {
        loginAsGuest("game-options");
        CocosGameActivity game = game();
        assertNull(game.findFragment(LoginFragment.class));
        Cocos2dxHelper.callNative("openOptions", null);
        // The options intent is passed back as the request along with RESULT_OK and type LOGOUT,
        // as though the options screen had finished that way.
        shadowOf(game).receiveResult(waitForStarted(GameOptionsActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("type", GameOptionsFragment.LOGOUT));
        waitFor("login fragment", () -> game.findFragment(LoginFragment.class) != null);
    }
}
