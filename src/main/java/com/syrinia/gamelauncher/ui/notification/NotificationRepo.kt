/*
 * Contract for notification read and unread state, plus a per-category paginator that loads
 * notifications into the local cache.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.core_repo.api.request.NotificationCategory

interface NotificationRepo {

    suspend fun readNotification(id: String)

    suspend fun clearUnreadIndicator()

    suspend fun hasNewNotification(): Boolean

    fun getNotificationPaginator(category: NotificationCategory): NotificationPaginator
}
