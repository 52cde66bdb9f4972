/*
 * Checks the two login surfaces of the game screen. The full-screen LoginFragment appears when
 * nobody is logged in, and the LoginDialog links a social account to an existing guest. The
 * Android ID is set before each game is built so that every test presents its own device. The
 * Google test first creates and funds the account through the view model, then logs out and signs
 * in again through the button, feeding back the sign-in activity's result by hand.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.app.Activity;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.happy.hen.golden.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    private CocosGameActivity game(String androidId) {
        // Sets the secure ANDROID_ID before the game starts, so that whatever the game reads from
        // it differs between these tests.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return game();
    }

    private static boolean loginShown(CocosGameActivity game) {
        // Looks at every fragment the activity's manager holds, not at a tag, so a LoginFragment
        // added in any way counts.
        return game.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginFragment);
    }

    @Test
    public void loginFragmentSignsInWithGoogleAndFetchesBalances() {
        CocosGameActivity game = game("login-google");
        assertTrue(loginShown(game));
        // the Google account already earned 500 joy on the server
        CocosGameViewModel viewModel = app().getViewModelFactory().create(CocosGameViewModel.class);
        // Signing in through the view model and claiming the special newbie reward gives this
        // Google account its 500 joy before the UI login below.
        viewModel.loginWithGoogle("google-token-g-login-google").subscribe();
        waitFor("google account", () -> app().isLoggedIn());
        boolean[] rewarded = {false};
        viewModel.specialNewbReward().subscribe(reward -> rewarded[0] = true);
        waitFor("reward", () -> rewarded[0]);
        app().logout();
        assertFalse(app().isLoggedIn());

        game.findViewById(R.id.google_login).performClick();
        ShadowLooper.idleMainLooper();
        // The button starts the sign-in activity for a result; returning its own request intent as
        // the data with RESULT_OK completes the sign-in, and the account's ID comes back equal to
        // the token string.
        ShadowActivity.IntentForResult signIn = shadowOf(game).getNextStartedActivityForResult();
        shadowOf(game).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        waitFor("login and balances", () -> app().isLoggedIn() && app().getUserProperty().joy_amount() == 500L);
        assertEquals("google-token-g-login-google", app().getSelf().getGoogle_id());
        waitFor("login screen closed", () -> !loginShown(game));
    }

    @Test
    public void loginDialogBindsFacebookToGuest() {
        long uid = loginAsGuest("login-bind-device").getUid();
        // The guest was logged in under a different device ID; because a user is already logged
        // in, no login fragment appears.
        CocosGameActivity game = game("login-bind");
        assertFalse(loginShown(game));
        LoginDialog dialog = (LoginDialog) ARouter.getInstance().build("/cocos_game/login_dialog").navigation();
        game.showDialog(dialog);
        ShadowLooper.idleMainLooper();
        assertTrue(app().isGuest());
        dialog.requireView().findViewById(R.id.dialog_facebook_login).performClick();
        // Binding keeps the same uid, adds the Facebook ID and ends guest status, and the dialog
        // then closes itself.
        waitFor("bind", () -> "fb-token-fb-login-bind".equals(app().getSelf().getFacebook_id()));
        assertEquals(uid, app().getUid());
        assertFalse(app().isGuest());
        waitFor("dialog closed", () -> !dialog.isAdded());
    }
}
