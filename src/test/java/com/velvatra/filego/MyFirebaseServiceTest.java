/*
 * Robolectric tests that hand MyFirebaseService.onMessageReceived a PushMessage built from a
 * Bundle, then inspect the shadow NotificationManager. A message carrying gcm.n. notification keys
 * must post a notification whose title matches and whose content intent opens
 * NotificationActivity. A message with only a data key must post nothing.
 */
package com.velvatra.filego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import helpers.NotificationActivity;
import messaging.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest {

    @Test
    public void aPushMessageIsPostedAsANotificationThatOpensTheApp() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("from", "server");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "New files");
        bundle.putString("gcm.n.body", "Have a look");
        // create() runs the service's onCreate before the message is delivered, as the system
        // would.
        Robolectric.buildService(MyFirebaseService.class).create().get().onMessageReceived(new PushMessage(bundle));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read by id 0, so the test expects the service to post under that id.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New files", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNoNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "server");
        // No gcm.n. keys are present, so the message carries data only.
        bundle.putString("picture", "");
        Robolectric.buildService(MyFirebaseService.class).create().get().onMessageReceived(new PushMessage(bundle));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
