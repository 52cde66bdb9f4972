/*
 * Exercises the slot screen. Opening it waits until the left-count label shows 5. A spin must show
 * its result both in the reward dialog and on the screen and drop the count to 4; after logout the
 * screen must reload to 5 and list a fixed set of rewards. A second test shows the reward dialog
 * directly by route and checks the value its ad button passes on.
 */
package com.evlaza.cocos.controller.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.slot.fragment.SlotFragment;
import com.evlaza.cocos.controller.slot.fragment.SlotRewardDialog;
import com.evlaza.common.widget.event.LogoutEvent;
import com.happy.hen.golden.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class SlotTest extends AppTestBase {
    /**
     * Reads the current text of the TextView with the given id in the activity.
     */
    private static String text(SlotActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Logs in, opens the slot screen by route and returns only once its info has loaded, detected
     * by the left count reaching 5.
     */
    private static SlotActivity openSlot(String deviceId) {
        loginAsGuest(deviceId);
        ARouter.getInstance().build("/slot/activity").navigation();
        SlotActivity activity = startRouted(SlotActivity.class).get();
        waitFor("slot info", () -> text(activity, R.id.left_count).equals(app().getString(R.string.slot_left_count, 5)));
        return activity;
    }

    @Test
    public void spinShowsResultInRewardDialogAndLoggedOutUserSeesAssetInfo() {
        SlotActivity activity = openSlot("slot-spin-device");
        activity.findViewById(R.id.spin).performClick();
        SlotFragment fragment = activity.findFragment(SlotFragment.class);
        // The dialog appears in the fragment's child manager under the tag "SlotRewardDialog" only
        // after the spin result arrives, so the test polls for it.
        waitFor("reward dialog", () -> fragment.getChildFragmentManager().findFragmentByTag("SlotRewardDialog") != null);
        SlotRewardDialog dialog = (SlotRewardDialog) fragment.getChildFragmentManager().findFragmentByTag("SlotRewardDialog");
        assertEquals(app().getString(R.string.slot_result, dialog.mResultValue), text(activity, R.id.slot_result));
        assertFalse(dialog.mJackpotSlot);
        assertEquals(app().getString(R.string.slot_left_count, 4), text(activity, R.id.left_count));

        // Logging out and posting LogoutEvent makes the screen reload its info. The expected
        // reward list is the one shown to a logged-out user.
        app().logout();
        EventBus.getDefault().post(new LogoutEvent());
        waitFor("asset slot info", () -> text(activity, R.id.left_count).equals(app().getString(R.string.slot_left_count, 5)));
        assertEquals("5 | 10 | 20 | 50 | 200 | 1000", text(activity, R.id.slot_rewards));
    }

    @Test
    public void rewardDialogAdButtonHandsOnCappedValue() {
        SlotActivity activity = openSlot("slot-dialog-device");
        List<Integer> handed = new ArrayList<>();
        // Each pass shows a jackpot dialog with one result. The list checked at the end shows the
        // cap: 200 is handed on as 50, and 20 stays 20.
        for (int value : new int[]{200, 20}) {
            SlotRewardDialog dialog = (SlotRewardDialog) ARouter.getInstance().build("/slot/reward_dialog")
                    .withBoolean("jackpot_slot", true)
                    .withInt("result_value", value)
                    .navigation();
            dialog.setAdAction(handed::add);
            // Each dialog gets its own tag, "reward200" and then "reward20", so the second show
            // does not reuse the first one's tag.
            dialog.show(activity.getSupportFragmentManager(), "reward" + value);
            waitFor("dialog view", () -> dialog.getView() != null);
            dialog.getView().findViewById(R.id.ad_button).performClick();
            // The wait target depends on the pass: one handed value after the first click, two
            // after the second.
            waitFor("ad action", () -> handed.size() == (value == 200 ? 1 : 2));
        }
        assertEquals(Arrays.asList(50, 20), handed);
    }
}
