/*
 * Contract with a single create step that receives a non-null Context and NotificationManager.
 */
package com.syrinia.gamelauncher.notification.channel.base;

import android.app.NotificationManager;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface INotificationChannel {
   public void create(@NotNull Context context, @NotNull NotificationManager notificationManager);
}
