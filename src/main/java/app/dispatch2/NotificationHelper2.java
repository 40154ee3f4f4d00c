/*
 * Static helpers: the maximum value of a color space's first component, a notification channel at
 * default importance, and a PendingIntent that starts a foreground service with request code 0 and
 * the caller's flags.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorSpace;

public final class NotificationHelper2 {

    public static float maxColorValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, android.app.NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static PendingIntent createForegroundPendingIntent(Context context, Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }
}
