package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (not served; plain
 * stand-in): a push message over its Bundle. Keys "gcm.notification.title" / "gcm.notification.body"
 * make the notification part; "from" and "google.message_id" the sender and id; every other key
 * is data.
 */
public final class RemoteMessage {
    private static final String KEY_FROM = "from";
    private static final String KEY_MESSAGE_ID = "google.message_id";
    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";

    private final Bundle mBundle;

    public RemoteMessage(Bundle bundle) {
        mBundle = bundle;
    }

    @Nullable
    public String getFrom() {
        return mBundle.getString(KEY_FROM);
    }

    @Nullable
    public String getMessageId() {
        return mBundle.getString(KEY_MESSAGE_ID);
    }

    @NonNull
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : mBundle.keySet()) {
            Object value = mBundle.get(key);
            if (value instanceof String && !key.equals(KEY_FROM) && !key.startsWith("google.")
                    && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    @Nullable
    public Notification getNotification() {
        if (!mBundle.containsKey(KEY_TITLE) && !mBundle.containsKey(KEY_BODY)) {
            return null;
        }
        return new Notification(mBundle.getString(KEY_TITLE), mBundle.getString(KEY_BODY));
    }

    public static class Notification {
        @Nullable
        private final String mTitle;
        @Nullable
        private final String mBody;

        Notification(@Nullable String title, @Nullable String body) {
            mTitle = title;
            mBody = body;
        }

        @Nullable
        public String getTitle() {
            return mTitle;
        }

        @Nullable
        public String getBody() {
            return mBody;
        }
    }

    public static class Builder {
        private final Bundle mBundle = new Bundle();

        public Builder(@NonNull String to) {
            mBundle.putString("google.to", to);
        }

        @NonNull
        public Builder addData(@NonNull String key, @Nullable String value) {
            mBundle.putString(key, value);
            return this;
        }

        @NonNull
        public Builder setMessageId(@NonNull String messageId) {
            mBundle.putString(KEY_MESSAGE_ID, messageId);
            return this;
        }

        @NonNull
        public RemoteMessage build() {
            return new RemoteMessage(new Bundle(mBundle));
        }
    }
}
