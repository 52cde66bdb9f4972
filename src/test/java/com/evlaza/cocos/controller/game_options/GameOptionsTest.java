/*
 * Checks the game options screen: the balance display, the logout confirmation with the result it
 * returns, and the hidden avatar gesture. Balances and login are set up first, then the screen is
 * opened through its ARouter route. The avatar test swaps RxJava's computation scheduler for a
 * TestScheduler so the two-second tap window can be moved by hand; the @After method puts the
 * default schedulers back so later tests are not left on the manual clock.
 */
package com.evlaza.cocos.controller.game_options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.cocos.controller.god_view.GodViewActivity;
import com.evlaza.model.cash.types.BalanceResult;
import com.happy.hen.golden.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class GameOptionsTest extends AppTestBase {
    /**
     * Only advances when advanceTimeBy is called, and it only affects the computation work it is
     * installed for.
     */
    private final TestScheduler mClock = new TestScheduler();

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private static GameOptionsActivity openOptions() {
        ARouter.getInstance().build("/game_options/activity").navigation();
        return startRouted(GameOptionsActivity.class).get();
    }

    @Test
    public void showsBalancesAndReturnsLogoutAfterConfirm() {
        CocosGameViewModel game = app().getViewModelFactory().create(CocosGameViewModel.class);
        // its balance refresh after login would race the values set below
        EventBus.getDefault().unregister(game);
        game.loginWithFacebook("options-facebook-token").subscribe();
        waitFor("login", () -> app().isLoggedIn());
        // The test expects 1234500 to show as "61.72" in cash and 1550 joy to show as "1.5K".
        app().updateCashBalance(BalanceResult.create(1234500L));
        app().updateJoy(1550L);

        GameOptionsActivity activity = openOptions();
        waitFor("balances", () -> "1.5K".equals(((TextView) activity.findViewById(R.id.joy_balance)).getText().toString()));
        assertEquals("61.72", ((TextView) activity.findViewById(R.id.cash_balance)).getText().toString());

        activity.findViewById(R.id.loginButton).performClick();
        GameOptionsFragment fragment = activity.findFragment(GameOptionsFragment.class);
        // The confirmation is a child fragment of GameOptionsFragment, so it is looked up in that
        // fragment's child manager.
        waitFor("exit dialog", () -> fragment.getChildFragmentManager().findFragmentByTag("CocosExitDialog") != null);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("CocosExitDialog");
        waitFor("dialog view", () -> dialog.getView() != null);
        dialog.getView().findViewById(R.id.ok).performClick();

        // Confirming logs out and finishes the screen with RESULT_OK and type LOGOUT, the result
        // the game turns into its login screen.
        waitFor("logout result", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(GameOptionsFragment.LOGOUT, shadowOf(activity).getResultIntent().getIntExtra("type", 0));
        assertFalse(app().isLoggedIn());
    }

    @Test
    public void fiveAvatarTapsWithinTwoSecondsOpenGodView() {
        loginAsGuest("options-avatar-device");
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> mClock);
        GameOptionsActivity activity = openOptions();
        View avatar = activity.findViewById(R.id.avatar);
        // Four taps, then a jump of two seconds, then a fifth tap: the window has run out, so no
        // screen opens.
        for (int i = 0; i < 4; i++) avatar.performClick();
        mClock.advanceTimeBy(2, TimeUnit.SECONDS);
        avatar.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // The fifth tap above starts a fresh window, so these four more taps make five within two
        // seconds and open GodViewActivity.
        for (int i = 0; i < 4; i++) avatar.performClick();
        startRouted(GodViewActivity.class);
    }
}
