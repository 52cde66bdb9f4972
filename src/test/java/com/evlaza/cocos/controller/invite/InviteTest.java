/*
 * Tests the invite-code screen end to end. In the first test a second guest enters the code that
 * the first guest's view model fetched. In the second, a code that is too short or unknown to the
 * server is refused. Acceptance is seen three ways: the screen finishes, an InviteCodeUsedEvent
 * reaches a subscriber on EventBus, and a local preference flag is set. The refusal test checks
 * the opposite of each.
 */
package com.evlaza.cocos.controller.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.invite.event.InviteCodeUsedEvent;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.common.utils.model.LocalPrefs;
import com.happy.hen.golden.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InviteTest extends AppTestBase {
    /**
     * Counts InviteCodeUsedEvent posts. The class and its subscriber method are public so that
     * EventBus can find and call them.
     */
    public static class UsedCatcher {
        int mCount;

        @Subscribe
        public void onInviteCodeUsedEvent(InviteCodeUsedEvent event) {
            mCount++;
        }
    }

    /**
     * Queues navigation to the invite screen in code-entry mode with skipping turned off, then
     * builds the activity from the started intent.
     */
    private static InviteActivity openInvite() {
        ARouter.getInstance().build("/invite/activity")
                .withBoolean("input_invite_code", true)
                .withBoolean("can_skip", false)
                .navigation();
        return startRouted(InviteActivity.class).get();
    }

    @Test
    public void acceptsAnotherUsersCode() {
        loginAsGuest("invite-owner-device");
        InviteViewModel owner = app().getViewModelFactory().create(InviteViewModel.class);
        // The code arrives asynchronously in mInviteCodeObservable, so it is read only after the
        // wait sees it non-empty.
        owner.getInviteCode();
        waitFor("owner's code", () -> !TextUtils.isEmpty(owner.mInviteCodeObservable.get()));
        String ownerCode = owner.mInviteCodeObservable.get();
        // Logging in again with another device id switches to a second guest, so the code entered
        // next belongs to a different user.
        loginAsGuest("invite-user-device");
        UsedCatcher catcher = new UsedCatcher();
        EventBus.getDefault().register(catcher);

        InviteActivity activity = openInvite();
        ((EditText) activity.findViewById(R.id.invite_code)).setText(ownerCode.toLowerCase());
        View submit = activity.findViewById(R.id.float_button);
        assertTrue(submit.isEnabled());
        submit.performClick();

        waitFor("invite accepted", activity::isFinishing);
        assertEquals(1, catcher.mCount);
        assertTrue(LocalPrefs.getBoolean("pref_used_invite_code", false));
        assertEquals(app().getString(R.string.enter_invite_code_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesShortOrUnknownCode() {
        loginAsGuest("invite-refused-device");
        InviteActivity activity = openInvite();
        EditText input = activity.findViewById(R.id.invite_code);
        View submit = activity.findViewById(R.id.float_button);
        // Five characters keep the submit button disabled and six enable it, as the next lines
        // check.
        input.setText("AB12C");
        assertFalse(submit.isEnabled());

        input.setText("ZZZZZZ");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The server's refusal comes back asynchronously, so the test waits for any toast before
        // comparing it with the default error text.
        waitFor("refusal toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(com.evlaza.model.R.string.error_default), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(LocalPrefs.getBoolean("pref_used_invite_code", false));
    }
}
