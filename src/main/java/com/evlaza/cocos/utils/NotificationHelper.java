/*
 * Posts a system notification that opens CocosGameActivity and carries an optional "custom" string
 * extra. showNotification creates the "system" channel on Android O and later, then hands off to
 * postNotification. postNotification wraps the intent in a PendingIntent, using a task back stack
 * when an intent is given and a direct activity launch when it is null. buildNotification supplies
 * the shared look: default sound, vibration pattern, accent colour, auto-cancel and icons. Every
 * notification from showNotification uses ID 1001, so each one replaces the previous.
 */
package com.evlaza.cocos.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.happy.hen.golden.R;

public final class NotificationHelper {

    public static void showNotification(Context context, String title, String message, @Nullable String custom) {
        //Create an Intent for the activity you want to start
        Intent intent = new Intent(context, CocosGameActivity.class);
        // After click notification bar, re-look for the current Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null custom is stored as a null extra, which the activity must accept.
        intent.putExtra("custom", custom);
        // From API 26 a notification posts only to an existing channel; creating the same ID again
        // on each call keeps it present and updates only its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "system", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Fixed ID 1001 with no bitmap, so buildNotification falls back to the bundled large icon.
        postNotification(context, intent, title, message, 1001, "system", null);
    }

    private static void postNotification(Context context, @Nullable Intent contentItent, String title, String message, int notifyId, String channelId, @Nullable Bitmap bitmap) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        PendingIntent pendingContentIntent;
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching pending intent already held by
        // the system gets its extras replaced instead of a second one being made.
        if (contentItent == null) {
            //Create an Intent for the activity you want to start
            Intent resultIntent = new Intent(context, CocosGameActivity.class);
            // After click notification bar, re-look for the current Activity
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //Create the PendingIntent
            pendingContentIntent = PendingIntent.getActivity(
                    context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // Create the TaskStackBuilder
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // Add the intent, which inflates the back stack
            stackBuilder.addParentStack(CocosGameActivity.class);
            // addParentStack adds the parents declared for CocosGameActivity in the manifest, and
            // this intent goes on top, so Back from it walks those parents.
            stackBuilder.addNextIntent(contentItent);
            // Get the PendingIntent containing the entire back stack
            pendingContentIntent = stackBuilder.getPendingIntent(
                    0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // A null or empty title falls back to the app name.
        String contentTitle = TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title;
        NotificationCompat.Builder notifyBuilder = buildNotification(context, channelId, bitmap);
        notifyBuilder.setContentTitle(contentTitle).setContentText(message).setContentIntent(pendingContentIntent);
        // Posting again with the same notifyId replaces the earlier notification.
        notificationManager.notify(notifyId, notifyBuilder.build());
    }

    private static NotificationCompat.Builder buildNotification(Context context, String channelId, @Nullable Bitmap bitmap) {
        if (context == null) {
            return null;
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Vibration pattern is wait 300 ms, vibrate 100, wait 300, vibrate 100; on Android O and
        // later, the sound and vibration of the channel apply instead of these builder values.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSound(soundUri)
                .setVibrate(new long[]{300, 100, 300, 100})
                .setWhen(System.currentTimeMillis())
                .setColor(ContextCompat.getColor(context, com.evlaza.model.R.color.colorAccent))
                .setAutoCancel(true)
                .setSmallIcon(com.evlaza.model.R.drawable.ic_stat_ic_notification);

        // The fallback icon is decoded from resources on each call.
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
        } else {
            notificationBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(context.getResources(), com.evlaza.model.R.drawable.ic_notification));
        }
        return notificationBuilder;
    }
}
