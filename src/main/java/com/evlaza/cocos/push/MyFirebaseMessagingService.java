package com.evlaza.cocos.push;

import androidx.annotation.NonNull;

import com.evlaza.cocos.utils.NotificationHelper;
import com.evlaza.common.utils.model.LocalPrefs;
import com.evlaza.model.user_info.UserRepository;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dagger.android.AndroidInjection;

/**
 * Turns a push message into a notification that opens the game with the message's "custom"
 * payload, and a new token into a PushTokenEvent for its upload.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    @Inject
    UserRepository mUserRepository;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String message = data.get("message");
        // A notification message carries its own title and body.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            message = remoteMessage.getNotification().getBody();
        }
        NotificationHelper.showNotification(this, title, message, data.get("custom"));
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // A new token is uploaded again even if an older one already was.
        LocalPrefs.putBoolean("fcm_message_token_upload", false);
        mBus.post(new PushTokenEvent(token));
    }
}
