// Stand-in for firebase-messaging's RemoteMessage (see FirebaseMessaging.java): a push message as its extras carry it,
// the sender under "from" and every other string extra as the data payload. Only data messages are modelled, so a
// message has no notification part.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!key.equals("from") && value instanceof String) data.put(key, (String) value);
        }
        return data;
    }

    public Notification getNotification() {
        return null;
    }

    public static class Notification {
    }
}
