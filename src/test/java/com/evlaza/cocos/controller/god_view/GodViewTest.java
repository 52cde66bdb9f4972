/*
 * Drives the debug screen, which is opened by its route under Robolectric. One test taps the uid
 * row and checks the clipboard and the toast. The other picks an entry in the region dialog and
 * checks the app's region. Each test logs in as a guest first and builds the activity from the
 * intent that ARouter started.
 */
package com.evlaza.cocos.controller.god_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.app.di.ConfigModule;
import com.evlaza.model.user_info.types.Self;
import com.happy.hen.golden.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class GodViewTest extends AppTestBase {
    @Test
    public void uidRowCopiesTheUid() {
        Self self = loginAsGuest("god-view-device");
        // greenChannel skips ARouter's interceptors for this navigation, so only the routing
        // itself decides which screen is started.
        ARouter.getInstance().build("/god_view/activity").greenChannel().navigation();
        GodViewActivity activity = startRouted(GodViewActivity.class).get();

        activity.findViewById(R.id.uid).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy can land after the click returns, so the test polls until a primary clip exists
        // instead of reading it at once.
        waitFor("copied uid", clipboard::hasPrimaryClip);
        assertEquals(String.valueOf(self.getUid()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app().getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testRegionChosenInGodViewIsTheAppsRegion() {
        // The static flag is shared by every test in the run, so it is set for this test only and
        // cleared on the last line.
        ConfigModule.releaseFallback = true;
        loginAsGuest("god-view-region");
        ARouter.getInstance().build("/god_view/activity").greenChannel().navigation();
        GodViewActivity activity = startRouted(GodViewActivity.class).get();
        activity.findViewById(R.id.test_device_country).performClick();
        // Idling the main looper runs the click's posted work, so the dialog exists before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        // The test expects item index 1 of the dialog's list to set the region to "IN".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("IN", app().getRegion());
        ConfigModule.releaseFallback = false;
    }
}
