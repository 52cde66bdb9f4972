/*
 * Drives each dialog the game can show and checks its texts, buttons and effects. A dialog either
 * comes from an ARouter route and is shown through the game activity (show), or is opened by a
 * game call and then found by its tag (call). Every click and show idles the main looper so that
 * fragment transactions and click handlers finish before the asserts. Rewards are paid off the
 * main thread, so balance changes and follow-up ReceiveRewardDialogs are awaited with waitFor
 * rather than checked at once.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.base.RewardDialogFragment;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.utils.RemoteConfigHelper;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.model.ad.types.RewardInfo;
import com.happy.hen.golden.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DialogsTest extends AppTestBase {
    /**
     * The route's navigation() returns the dialog instance, which is cast without checking to
     * whatever type the caller assigns it to.
     */
    @SuppressWarnings("unchecked")
    private <T extends BaseDialogFragment> T show(Postcard route) {
        T dialog = (T) route.navigation();
        mGame.get().showDialog(dialog);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * requireView throws if the dialog's view has not been created yet, so this is only called
     * after a show has been idled.
     */
    private static <T extends View> T view(BaseDialogFragment dialog, int id) {
        return dialog.requireView().findViewById(id);
    }

    private static String text(BaseDialogFragment dialog, int id) {
        return ((TextView) view(dialog, id)).getText().toString();
    }

    private static void click(BaseDialogFragment dialog, int id) {
        view(dialog, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A game call, then the dialog it showed, found by its class's tag. */
    @SuppressWarnings("unchecked")
    private <T extends BaseDialogFragment> T call(String method, String params, Class<T> dialog) {
        mGame.get().callNative(method, params);
        ShadowLooper.idleMainLooper();
        return (T) mGame.get().getSupportFragmentManager().findFragmentByTag(dialog.getSimpleName());
    }

    /**
     * Formats a string resource with the app's resources; the tests build their expected texts
     * with it so that they follow the resource wording.
     */
    private static String str(int id, Object... args) {
        return app().getString(id, args);
    }

    @Test
    public void exitDialogAsksOnBackAndFinishesOnOk() {
        loginAsGuest("dialogs-exit");
        CocosGameActivity game = game();
        CocosExitDialog custom = show(ARouter.getInstance().build("/cocos_game/exit_dialog").withString("content", "Leave now?"));
        assertEquals("Leave now?", text(custom, R.id.content));
        // OK on a dialog shown directly only dismisses it; the game keeps running.
        click(custom, R.id.ok);
        assertFalse(custom.isAdded());
        assertFalse(game.isFinishing());

        // Back opens the exit dialog under the tag CocosExitDialog; Cancel dismisses it, and only
        // OK on a second back press finishes the game.
        game.onBackPressed();
        ShadowLooper.idleMainLooper();
        CocosExitDialog dialog = (CocosExitDialog) game.getSupportFragmentManager().findFragmentByTag("CocosExitDialog");
        click(dialog, R.id.cancel);
        assertFalse(dialog.isAdded());
        assertFalse(game.isFinishing());
        game.onBackPressed();
        ShadowLooper.idleMainLooper();
        click((CocosExitDialog) game.getSupportFragmentManager().findFragmentByTag("CocosExitDialog"), R.id.ok);
        assertTrue(game.isFinishing());
    }

    @Test
    public void bigBonusShowsCashAndLevel() {
        loginAsGuest("dialogs-bonus");
        game();
        // The highest finished level is read from local prefs, so 7 stored here is expected to
        // appear in the tip as "7", alongside a fixed $110 in the description.
        LocalPrefs.putInt("match_3_finished_max_level", 7);
        BigBonusDialog dialog = call("showBigBonus", null, BigBonusDialog.class);
        assertEquals(str(R.string.big_bonus_desc, "$110"), text(dialog, R.id.desc));
        assertEquals(str(R.string.big_bonus_tip, "7"), text(dialog, R.id.tip));
        click(dialog, R.id.close);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void luckyBagOpensAfterRewardVideoAndPaysItsJoy() {
        loginAsGuest("dialogs-bag");
        game();
        // bag 2 holds 300 joy on the stand-in server
        LuckyBagDialog dialog = call("showLuckyBag", "{\"id\":2}", LuckyBagDialog.class);
        // The hint is expected to be formatted with 5 as the count of ads left.
        assertEquals(str(R.string.plugin_game_gift_bag_open_hint, 5), text(dialog, R.id.ad_left));
        click(dialog, R.id.open);
        assertFalse(dialog.isAdded());
        // the balance is set off the main thread, the dialog shown after it on the main thread
        waitFor("bag's reward", () -> mGame.get().getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog") != null);
        assertEquals(300L, app().getUserProperty().joy_amount());
        ReceiveRewardDialog reward = (ReceiveRewardDialog) mGame.get().getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog");
        assertEquals("300", text(reward, R.id.joy_reward));
    }

    @Test
    public void luckyBagRuleShowsRemainingSteps() {
        loginAsGuest("dialogs-rule");
        game();
        int max = RemoteConfigHelper.getLuckyBagMaxProgress();
        // The title shows the steps left to the bag: with a maximum progress of 10, progress 3
        // yields "7". The rule text shows the maximum itself.
        LuckyBagRuleDialog dialog = call("showLuckyBagRule", "{\"progress\":3}", LuckyBagRuleDialog.class);
        assertEquals(str(R.string.lucky_bag_reward_title, String.valueOf(max - 3)), text(dialog, R.id.title));
        assertEquals(str(R.string.lucky_bag_rule, String.valueOf(max)), text(dialog, R.id.content));
        click(dialog, R.id.close);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void rateUsShowsCloseLaterAndDismissesOnRating() {
        loginAsGuest("dialogs-rate");
        game();
        RateUsDialog dialog = call("showRateUs", null, RateUsDialog.class);
        assertEquals(str(R.string.rate_us_cocos_game), text(dialog, R.id.rate_title));
        assertTrue(view(dialog, R.id.close).getVisibility() != View.VISIBLE);
        // The close button stays hidden at first and appears once 3000 ms of main-looper time have
        // run.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, view(dialog, R.id.close).getVisibility());
        click(dialog, R.id.rate_view);
        assertFalse(dialog.isAdded());
        // this build's channel opens the store's page of the app (the upgrade screen may come first)
        Intent store;
        while ((store = shadowOf(app()).getNextStartedActivity()).getData() == null) ;
        assertTrue(store.getDataString().endsWith("details?id=com.happy.hen.golden"));
    }

    @Test
    public void gameGiftBagWithoutLevelGivesNewbieReward() {
        loginAsGuest("dialogs-gift");
        game();
        GameGiftBagDialog dialog = show(ARouter.getInstance().build("/plugin_float/game_gift_bag_fragment")
                .withString("type", GameGiftBagDialog.UNITY_GIFT_BAG).withInt("game_level", -1));
        assertEquals(View.GONE, view(dialog, R.id.open_left).getVisibility());
        click(dialog, R.id.open);
        assertFalse(dialog.isAdded());
        waitFor("newbie reward", () -> mGame.get().getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog") != null);
        ReceiveRewardDialog reward = (ReceiveRewardDialog) mGame.get().getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog");
        assertEquals("500", text(reward, R.id.joy_reward));
        assertEquals(500L, app().getUserProperty().joy_amount());
        // its ad button plays a reward video that claims the reward (at most 50 joy a video)
        click(reward, R.id.ad_reward);
        waitFor("video reward", () -> app().getUserProperty().joy_amount() == 550L);
    }

    @Test
    public void receiveRewardClosesAfterCountdownThenCollects() {
        loginAsGuest("dialogs-receive");
        CocosGameActivity game = game();
        ReceiveRewardDialog dialog = (ReceiveRewardDialog) ARouter.getInstance().build("/receive_reward/dialog")
                .withParcelable("reward_info", RewardInfo.create(120, 0, 0)).withString("source", "test").navigation();
        List<Integer> results = new ArrayList<>();
        dialog.setAdObtainAction(results::add);
        game.showDialog(dialog);
        ShadowLooper.idleMainLooper();
        assertEquals("120", text(dialog, R.id.joy_reward));
        assertEquals(View.GONE, view(dialog, R.id.cash_reward).getVisibility());
        // While the countdown shows text on the close button, a click leaves the dialog up; once
        // the text is empty the close icon is shown, and a click dismisses it and reports -1 to
        // the action.
        waitFor("countdown", () -> text(dialog, R.id.close).length() > 0);
        click(dialog, R.id.close);
        assertTrue(dialog.isAdded());
        waitFor("close icon", () -> text(dialog, R.id.close).isEmpty());
        click(dialog, R.id.close);
        assertEquals(-1, (int) results.get(0));
        assertFalse(dialog.isAdded());

        // A second dialog with the same reward: the ad button reports the joy amount, 120, to the
        // same action list (index 1) and dismisses it.
        ReceiveRewardDialog ad = (ReceiveRewardDialog) ARouter.getInstance().build("/receive_reward/dialog")
                .withParcelable("reward_info", RewardInfo.create(120, 0, 0)).withString("source", "test").navigation();
        ad.setAdObtainAction(results::add);
        game.showDialog(ad);
        ShadowLooper.idleMainLooper();
        click(ad, R.id.ad_reward);
        assertEquals(120, (int) results.get(1));
        assertFalse(ad.isAdded());
    }

    @Test
    public void rewardFragmentShowsCallsArgumentsAndButtonPlaysVideo() {
        loginAsGuest("dialogs-reward");
        game();
        // Every text comes from the call's JSON; reward_video as button_action makes the main
        // button play a reward video, which is expected to credit 10 joy.
        RewardDialogFragment dialog = call("showRewardDialog", "{\"source\":\"test\",\"content\":\"You won\","
                + "\"description\":\"Well done\",\"button_text\":\"Claim\",\"sub_button\":\"Later\","
                + "\"button_action\":\"reward_video\",\"channel\":\"direct_joy\",\"placement\":\"reward\"}",
                RewardDialogFragment.class);
        assertEquals("You won", text(dialog, R.id.content));
        assertEquals("Well done", text(dialog, R.id.description));
        assertEquals("Claim", text(dialog, R.id.button));
        assertEquals("Later", text(dialog, R.id.sub_button));
        assertEquals(str(R.string.joy_cash_ratio, "20000", "$"), text(dialog, R.id.joy_ratio));
        click(dialog, R.id.button_content);
        assertFalse(dialog.isAdded());
        waitFor("video reward", () -> app().getUserProperty().joy_amount() == 10L);

        // Without a button, a description or a visible close, those views are GONE.
        RewardDialogFragment plain = call("showRewardDialog", "{\"source\":\"test\",\"hide_close\":true}", RewardDialogFragment.class);
        assertEquals(View.GONE, view(plain, R.id.button_layout).getVisibility());
        assertEquals(View.GONE, view(plain, R.id.description).getVisibility());
        assertEquals(View.GONE, view(plain, R.id.close).getVisibility());
    }
}
