/*
 * Calls the game's native bridge to show a reward video and checks the outcome. A completed video
 * on the direct_joy channel must raise joy from 0 to 10 and show a success toast. When the game
 * screen is finishing, the call must show the no-ad toast and leave joy at 0.
 */
package com.evlaza.cocos.widget.ad;

import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.happy.hen.golden.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class AdsTest extends AppTestBase {
    @Test
    public void completedRewardVideoRaisesJoyOnServer() {
        loginAsGuest("ads-reward");
        CocosGameActivity game = game();
        assertEquals(0L, app().getUserProperty().joy_amount());
        game.callNative("showRewardVideo", "{\"channel\":\"direct_joy\",\"placement\":\"cocos_reward\"}");
        // the balance is set off the main thread, the toast shown after it on the main thread
        waitFor("reward toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(app().getString(R.string.toast_reward_provide_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(10L, app().getUserProperty().joy_amount());
    }

    @Test
    public void failedRewardVideoShowsNoAd() {
        loginAsGuest("ads-none");
        CocosGameActivity game = game();
        // The screen is finished before the call, and the test expects the video not to show.
        game.finish();
        game.callNative("showRewardVideo", "{\"channel\":\"extra_game_chances\",\"placement\":\"cocos_reward\"}");
        // Runs the posted toast work so that it can be read.
        ShadowLooper.idleMainLooper();
        assertEquals(app().getString(R.string.ad_none), ShadowToast.getTextOfLatestToast());
        assertEquals(0L, app().getUserProperty().joy_amount());
    }
}
