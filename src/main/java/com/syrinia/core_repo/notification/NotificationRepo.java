package com.syrinia.core_repo.notification;

import com.syrinia.core_repo.api.request.NotificationCategory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Methods taking a Continuation are suspend functions whose result comes back through it. Only
 * getNotificationPaginator returns directly.
 */
public interface NotificationRepo {
   /**
    * Check if there is a new notification.
    * */
   @Nullable
   Object hasNewNotification(@NotNull Continuation<? super Boolean> continuation);

   /**
    * Mark all notifications as having been seen.
    * */
   @Nullable
   Object clearUnreadIndicator(@NotNull Continuation<? super Unit> continuation);

   /**
    * Get notification paginator.
    * */
   @NotNull
   NotificationPaginator getNotificationPaginator(@NotNull NotificationCategory category);

   /**
    * Mark notification as read
    * */
   @Nullable
   Object readNotification(@NotNull String notificationId, @NotNull Continuation<? super Unit> continuation);
}
