/*
 * Static helpers for a service: a high-importance channel with a fixed user-visible name, an
 * immutable PendingIntent that starts a foreground service, and a broadcast receiver registration.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ServiceChannelHelper {

    public static NotificationChannel createGeneralChannel(String id) {
        return new NotificationChannel(id, "General Notification", android.app.NotificationManager.IMPORTANCE_HIGH);
    }

    public static PendingIntent createServicePendingIntent(Service service, int requestCode, Intent intent) {
        return PendingIntent.getForegroundService(service, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                          IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver. The
        // returned Intent is the current sticky broadcast matching the filter, or null if there is
        // none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
