/*
 * Turns each incoming push message that carries notification content into a system notification,
 * and starts a request for the messaging token. onMessageReceived fills in the message's
 * notification and data map from its raw bundle when they are missing. It then builds the
 * notification from the title, the body and an optional downloaded picture, creates the channel on
 * API 26 and up, and posts it under id 0. requestToken takes the token from the token provider
 * when there is one and otherwise fetches it on the messaging executor; either way, a
 * NotificationListener waits on the result.
 */
package com.velvatra.filego;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.SharedStore;

import appcore.AppCore;

import helpers.NotificationActivity;
import helpers.NotificationListener;

import instanceid.TokenProvider;

import java.io.IOException;
import java.net.URL;

import messaging.NotificationParams;
import messaging.PushMessage;
import messaging.TokenFetchRunnable;

import tasks.Task;
import tasks.TaskSource;

public class MyFirebaseService extends FirebaseMessagingService {
    public static final int NOTIFICATION_ID;

    static {
        NOTIFICATION_ID = 0;
    }

    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {
        // A message without a parsed notification still gets one when its bundle carries
        // notification keys.
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new PushMessage.Notification(new NotificationParams(remoteMessage.bundle));
        }
        PushMessage.Notification notification = remoteMessage.notification;
        // Messages with no notification content, such as data-only ones, post nothing.
        if (notification == null) {
            return;
        }
        // The data map is built once per message and cached on it. For example, extras
        // google.sent_time, from and picture leave only picture in the map, and non-string values
        // are dropped.
        if (remoteMessage.data == null) {
            // Collect the string extras that are not reserved by the messaging service
            BaseBundle bundle = remoteMessage.bundle;
            ArrayMap data = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            remoteMessage.data = data;
        }
        SimpleArrayMap params = remoteMessage.data;
        Log.d("FROM",remoteMessage.bundle.getString("from"));
        // Tapping the notification opens NotificationActivity; the intent carries none of the
        // message's data.
        Intent i = new Intent(this, NotificationActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses one PendingIntent. From
        // API 31 on a PendingIntent must say whether it is mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,i,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // This channel id must match the one created below, or on API 26 and up the notification
        // is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.velvatra.filegoFCM_ID");
        builder.setContentTitle(notification.title);
        builder.setContentText(notification.body);
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setContentIntent(pendingIntent);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo));
        builder.setColor(getResources().getColor(R.color.colorPrimary));

        // Red lights (FLAG_SHOW_LIGHTS set, other flags kept), vibration, and the app's icon.
        builder.setLights(Color.RED, 1000, 300);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setSmallIcon(R.drawable.ic_logo);


        try {
            // The picture is downloaded on this thread before posting. A missing or empty picture
            // entry skips the big-picture style. An IOException, including one from a malformed
            // URL, is printed, and the notification is posted without the picture.
            String picture = (String) params.getOrDefault("picture", null);
            if ((picture != null) && !"".equals(picture)) {
                URL url = new URL(picture);
                Bitmap bigPicture = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                NotificationCompat.BigPictureStyle bigStyle = new NotificationCompat.BigPictureStyle();
                bigStyle.bigPicture(bigPicture);
                bigStyle.setSummaryText(notification.body);
                builder.setStyle(bigStyle);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On API 26 and up, notifications need a channel; this creates it under the builder's id
        // before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new
                    NotificationChannel("com.velvatra.filegoFCM_ID", "com.velvatra.filegoFCM", importance);
            notificationChannel.setDescription("com.velvatra.filegoFirebase Cloud Messaging");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The pattern is in milliseconds: wait 100, vibrate 200, wait 300, vibrate 400, wait
            // 500.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            manager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 0 makes each new message replace the previous notification if it is still
        // shown.
        manager.notify(0, builder.build());
    }

    @Override
    public final void requestToken() {
        SharedStore sharedStore = FirebaseMessaging.sharedStore;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(AppCore.getInstance());
        }
        TokenProvider provider = instance.tokenProvider;
        Task task;
        // With a token provider, the token comes from it. Otherwise a TaskSource is created, a
        // TokenFetchRunnable given that source runs on the instance's executor, and the source's
        // task is the one listened to.
        if (provider != null) {
            task = provider.getToken();
        } else {
            TaskSource source = new TaskSource<>();
            instance.executor.execute(new TokenFetchRunnable(instance, source));
            task = source.task;
        }
        // One listener handles the result from either path.
        task.addListener(new NotificationListener());
    }
}
