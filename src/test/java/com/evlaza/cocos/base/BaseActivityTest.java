/*
 * Checks how an activity in front reacts to the app-wide network and token events posted on the
 * default EventBus, and to a token that the server has revoked. The events are posted one after
 * another against the same InviteActivity. The order matters: the dialog raised by 10009 has to
 * stay the latest one when 10001 follows, and only its positive button leads to SplashActivity.
 */
package com.evlaza.cocos.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.model.user_info.types.Self;
import com.happy.hen.golden.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseActivityTest extends AppTestBase {

    @Test
    public void screenInFrontHandlesNoNetworkAndTokenErrors() {
        loginAsGuest("base-activity-device");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        post(new NoNetworkEvent());
        assertEquals(app().getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        // The test expects code 10010 to show the invalid_time message while leaving the user
        // logged in, unlike the codes after it.
        post(new TokenErrorEvent(10010));
        assertEquals(app().getString(R.string.invalid_time), message(ShadowAlertDialog.getLatestAlertDialog()));
        assertTrue("wrong time keeps the session", app().isLoggedIn());

        post(new TokenErrorEvent(10009));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.invalid_mac), message(dialog));
        assertFalse(app().isLoggedIn());
        // After 10009 has shown a dialog, a further token error raises no second one, so the
        // latest dialog is still the same object.
        post(new TokenErrorEvent(10001));
        assertSame("once per resume", dialog, ShadowAlertDialog.getLatestAlertDialog());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rejectedTokenOnApiCallShowsTokenErrorDialog() throws Exception {
        Self self = loginAsGuest("expired-token-device");
        ARouter.getInstance().build("/invite/activity").withBoolean("input_invite_code", true).navigation();
        InviteActivity activity = startRouted(InviteActivity.class).get();
        // Revokes the current token on the server with a DELETE carrying it as a Bearer header, so
        // the next API call made from the screen is rejected.
        HttpURLConnection deleted = (HttpURLConnection) new URL(SERVER.url() + "/tokens").openConnection();
        deleted.setRequestMethod("DELETE");
        deleted.setRequestProperty("Authorization", "Bearer " + self.getToken());
        assertEquals(200, deleted.getResponseCode());

        ((EditText) activity.findViewById(R.id.invite_code)).setText("ABC123");
        activity.findViewById(R.id.float_button).performClick();
        waitFor("token-error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(app().getString(R.string.invalid_token), message(ShadowAlertDialog.getLatestAlertDialog()));
        assertFalse(app().isLoggedIn());
    }

    /**
     * Idling the main looper runs the work the event triggered on the main thread before the
     * caller asserts on toasts or dialogs.
     */
    private static void post(Object event) {
        EventBus.getDefault().post(event);
        ShadowLooper.idleMainLooper();
    }

    private static String message(AlertDialog dialog) {
        // String.valueOf turns a missing message into the text "null", so the assertion fails
        // instead of throwing.
        return String.valueOf(shadowOf(dialog).getMessage());
    }
}
