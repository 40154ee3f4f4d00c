// Stand-in for firebase-messaging's FirebaseMessagingService (see FirebaseMessaging.java): the service an app extends
// to receive push messages and new tokens. No push server reaches it here; the callbacks are the ones the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
