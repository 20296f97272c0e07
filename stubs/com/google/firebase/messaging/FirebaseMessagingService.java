package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import messaging.PushMessage;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a message arrives in
 * onMessageReceived; once created, the service asks for its token through requestToken.
 */
public abstract class FirebaseMessagingService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        requestToken();
    }

    public void requestToken() {
    }

    /**
     * Firebase passes a RemoteMessage, not PushMessage.
     */
    public void onMessageReceived(PushMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
