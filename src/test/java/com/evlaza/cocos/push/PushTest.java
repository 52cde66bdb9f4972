/*
 * Tests push handling. A messaging event delivered to MyFirebaseMessagingService must show
 * notification 1001 with the payload's title and text, and tapping it must open the game screen
 * with the custom JSON as an extra. A tap when no game folder is known must go through the splash,
 * which opens the game and then the linked slot screen. A new token must reach the server for the
 * signed-in user.
 */
package com.evlaza.cocos.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.evlaza.cocos.AppTestBase;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.cocos.utils.NotificationHelper;
import com.evlaza.common.utils.model.LocalPrefs;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends AppTestBase {

    @Test
    public void messageNotifiesAndOpensGameWithCustomPayload() throws Exception {
        String custom = "{\"link\":\"/slot/activity\"}";
        // The extras stand for a message's data. ACTION_MESSAGING_EVENT makes the service handle
        // the intent as a received message.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "Bonus").putExtra("message", "Spins are waiting").putExtra("custom", custom);
        // Creating the service and passing it the intent through startCommand runs the message
        // handling before the notification is read.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        // The test expects notification id 1001.
        Notification notification = shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1001);
        assertEquals("Bonus", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Spins are waiting", notification.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent records the started activity in the shadow application, which
        // is read on the next line.
        notification.contentIntent.send();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(CocosGameActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(custom, open.getStringExtra("custom"));
    }

    @Test
    public void notificationTapWithAppNotRunningOpensGameThenRoutesLink() throws Exception {
        loginAsGuest("push-cold-start");
        // Shows the notification directly with the link "slot", without going through the service.
        NotificationHelper.showNotification(app(), "Bonus", "Spins are waiting", "{\"link\":\"slot\"}");
        shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1001).contentIntent.send();
        // with no game folder in its intent the game screen hands the push to the splash
        assertTrue(startNext(CocosGameActivity.class).get().isFinishing());
        startNext(SplashActivity.class);
        waitFor("game screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // The game screen that the splash opens must carry the search path that the first one
        // lacked.
        assertNotNull(startNext(CocosGameActivity.class).get().getIntent().getStringExtra("search_path"));
        // the game's version check may open the upgrade screen first
        waitForStarted(SlotActivity.class);
    }

    @Test
    public void newTokenIsUploadedForTheSignedInUser() {
        long uid = loginAsGuest("push-device").getUid();
        // Waiting for the login's own token upload first means the server's last stored value
        // comes from onNewToken.
        waitFor("login's token upload", () -> LocalPrefs.getBoolean("fcm_message_token_upload", false));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token");
        // SERVER.fcmRegId returns the token the test server holds for that uid.
        waitFor("new token on the server", () -> "fcm-token".equals(SERVER.fcmRegId(uid)));
    }
}
