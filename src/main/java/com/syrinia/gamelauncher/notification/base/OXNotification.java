/*
 * Contract for a notification that builds its Notification and reports the id used to post it.
 */
package com.syrinia.gamelauncher.notification.base;

import android.app.Notification;

import org.jetbrains.annotations.NotNull;

public interface OXNotification {
   @NotNull
   Notification create();

   int getNotificationId();
}
