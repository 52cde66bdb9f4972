package com.evlaza.cocos.controller.cocos_game.fragment;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.base.ReceiveRewardDialog;
import com.evlaza.cocos.base.RewardDialogFragment;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.model.ad.types.RewardInfo;
import com.happy.hen.golden.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DialogsTest extends AppTestBase {
    private ActivityController<CocosGameActivity> mGame;

    @After
    public void destroyGame() {
        if (mGame != null) mGame.pause().stop().destroy();
    }

    private CocosGameActivity game(String deviceId) {
        loginAsGuest(deviceId);
        mGame = Robolectric.buildActivity(CocosGameActivity.class).setup();
        return mGame.get();
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseDialogFragment> T show(Postcard route) {
        T dialog = (T) route.navigation();
        mGame.get().showDialog(dialog);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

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

    private static String str(int id, Object... args) {
        return app().getString(id, args);
    }

    private static void putInt(String key, int value) {
        app().getSharedPreferences("local_prefs", 0).edit().putInt(key, value).commit();
    }

    @Test
    public void exitDialogAsksOnBackAndFinishesOnOk() {
        CocosGameActivity game = game("dialogs-exit");
        CocosExitDialog custom = show(ARouter.getInstance().build("/cocos_game/exit_dialog").withString("content", "Leave now?"));
        assertEquals("Leave now?", text(custom, R.id.content));
        click(custom, R.id.ok);
        assertFalse(custom.isAdded());
        assertFalse(game.isFinishing());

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
        game("dialogs-bonus");
        putInt("match_3_finished_max_level", 7);
        BigBonusDialog dialog = show(ARouter.getInstance().build("/cocos_game/big_bonus_dialog"));
        assertEquals(str(R.string.big_bonus_desc, "$110"), text(dialog, R.id.desc));
        assertEquals(str(R.string.big_bonus_tip, "7"), text(dialog, R.id.tip));
        click(dialog, R.id.close);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void luckyBagOpensAfterRewardVideo() {
        game("dialogs-bag");
        LuckyBagDialog dialog = (LuckyBagDialog) ARouter.getInstance().build("/main/lucky_bag_dialog").navigation();
        boolean[] opened = {false};
        dialog.setOpenAction(() -> opened[0] = true);
        mGame.get().showDialog(dialog);
        ShadowLooper.idleMainLooper();
        assertEquals(str(R.string.plugin_game_gift_bag_open_hint, 5), text(dialog, R.id.ad_left));
        click(dialog, R.id.open);
        assertTrue(opened[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void luckyBagRuleShowsRemainingSteps() {
        game("dialogs-rule");
        putInt("lucky_bag_progress", 3);
        LuckyBagRuleDialog dialog = show(ARouter.getInstance().build("/main/lucky_bag_rule_dialog").withInt("max_progress", 10));
        assertEquals(str(R.string.lucky_bag_reward_title, "7"), text(dialog, R.id.title));
        assertEquals(str(R.string.lucky_bag_rule, "10"), text(dialog, R.id.content));
        click(dialog, R.id.close);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void rateUsShowsCloseLaterAndDismissesOnRating() {
        game("dialogs-rate");
        RateUsDialog dialog = show(ARouter.getInstance().build("/dialog/rate_us"));
        assertEquals(str(R.string.rate_us_cocos_game), text(dialog, R.id.rate_title));
        assertTrue(view(dialog, R.id.close).getVisibility() != View.VISIBLE);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, view(dialog, R.id.close).getVisibility());
        click(dialog, R.id.rate_view);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void gameGiftBagWithoutLevelGivesNewbieReward() {
        game("dialogs-gift");
        GameGiftBagDialog dialog = show(ARouter.getInstance().build("/plugin_float/game_gift_bag_fragment")
                .withString("type", GameGiftBagDialog.UNITY_GIFT_BAG).withInt("game_level", -1));
        assertEquals(View.GONE, view(dialog, R.id.open_left).getVisibility());
        click(dialog, R.id.open);
        assertFalse(dialog.isAdded());
        waitFor("newbie reward", () -> mGame.get().getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog") != null);
        ReceiveRewardDialog reward = (ReceiveRewardDialog) mGame.get().getSupportFragmentManager().findFragmentByTag("ReceiveRewardDialog");
        assertEquals("500", text(reward, R.id.joy_reward));
        assertEquals(500L, app().getUserProperty().joy_amount());
    }

    @Test
    public void receiveRewardClosesAfterCountdownThenCollects() {
        CocosGameActivity game = game("dialogs-receive");
        ReceiveRewardDialog dialog = (ReceiveRewardDialog) ARouter.getInstance().build("/receive_reward/dialog")
                .withParcelable("reward_info", RewardInfo.create(120, 0, 0)).withString("source", "test").navigation();
        List<Integer> results = new ArrayList<>();
        dialog.setAdObtainAction(results::add);
        game.showDialog(dialog);
        ShadowLooper.idleMainLooper();
        assertEquals("120", text(dialog, R.id.joy_reward));
        assertEquals(View.GONE, view(dialog, R.id.cash_reward).getVisibility());
        waitFor("countdown", () -> text(dialog, R.id.close).length() > 0);
        click(dialog, R.id.close);
        assertTrue(dialog.isAdded());
        waitFor("close icon", () -> text(dialog, R.id.close).isEmpty());
        click(dialog, R.id.close);
        assertEquals(-1, (int) results.get(0));
        assertFalse(dialog.isAdded());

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
    public void rewardFragmentShowsArgumentsAndRunsButton() {
        game("dialogs-reward");
        RewardDialogFragment dialog = (RewardDialogFragment) ARouter.getInstance().build("/reward/fragment")
                .withString("source", "test").withString("content", "You won").withString("description", "Well done")
                .withString("button_text", "Claim").withString("sub_button", "Later").navigation();
        boolean[] claimed = {false};
        dialog.setButtonClickListener(v -> claimed[0] = true);
        mGame.get().showDialog(dialog);
        ShadowLooper.idleMainLooper();
        assertEquals("You won", text(dialog, R.id.content));
        assertEquals("Well done", text(dialog, R.id.description));
        assertEquals("Claim", text(dialog, R.id.button));
        assertEquals("Later", text(dialog, R.id.sub_button));
        assertEquals(str(R.string.joy_cash_ratio, "20000", "$"), text(dialog, R.id.joy_ratio));
        click(dialog, R.id.button_content);
        assertTrue(claimed[0]);
        assertFalse(dialog.isAdded());

        RewardDialogFragment plain = show(ARouter.getInstance().build("/reward/fragment").withString("source", "test"));
        assertEquals(View.GONE, view(plain, R.id.button_layout).getVisibility());
        assertEquals(View.GONE, view(plain, R.id.description).getVisibility());
        click(plain, R.id.close);
        assertFalse(plain.isAdded());
    }
}
