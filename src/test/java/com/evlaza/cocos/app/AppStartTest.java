/*
 * Checks the app's start path through ARouter. A logged-in guest who navigates to the invite route
 * gets an InviteActivity whose InviteCodeFragment has the code field, and both objects are checked
 * by reflection to hold the default EventBus. Without a login, the same route is redirected to
 * CocosGameActivity with a login_interceptor flag.
 */
package com.evlaza.cocos.app;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;
import com.happy.hen.golden.R;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTestBase {

    @Test
    public void routeOpensInjectedActivityAndFragment() throws Exception {
        assertSame(app(), App.getInstance());
        assertEquals("Golden Hen", app().getString(R.string.app_name));
        loginAsGuest("app-start-device");
        ARouter.getInstance().build("/invite/activity").withBoolean("input_invite_code", true).navigation();
        InviteActivity activity = startRouted(InviteActivity.class).get();
        InviteCodeFragment fragment = activity.findFragment(InviteCodeFragment.class);
        assertNotNull(fragment.getView().findViewById(R.id.invite_code));
        assertSame(EventBus.getDefault(), field(activity, InviteActivity.class, "mBus"));
        assertSame(EventBus.getDefault(), field(fragment, InviteCodeFragment.class, "mBus"));
    }

    @Test
    public void loginInterceptorSendsLoggedOutUserToLogin() {
        ARouter.getInstance().build("/invite/activity").navigation();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still returns it.
        waitFor("redirect", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(CocosGameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login_interceptor", false));
    }

    /**
     * Reads a private field through the class that declares it, because getDeclaredField does not
     * look in superclasses; the caller names that class as owner.
     */
    private static Object field(Object target, Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
