package com.syrinia.gamelauncher.ui.notification

import android.content.Context
import com.syrinia.core.utils.DeviceUtils
import com.syrinia.core_repo.api.NotificationApi
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.core_repo.user.UserSession
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.minutes
import se.ansman.dagger.auto.AutoBind

@Singleton
@AutoBind
class NotificationRepoImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val paginatorFactory: NotificationPaginator.Factory,
    private val notificationApi: NotificationApi,
    private val playRecordDao: PlayRecordDao,
    private val userSession: UserSession,
) : NotificationRepo {
    private var lastCheckTime = 0L
    private var hasNewCache = false

    override suspend fun clearUnreadIndicator() {
        val deviceId = DeviceUtils.getUniqueId(appContext)
        val userId = if (userSession.isUserLoggedIn())
            userSession.getCurrentUser()?.uid
        else null
        val recordIsEmpty = playRecordDao.isEmpty()
        hasNewCache = false
        notificationApi.clearUnreadIndicator(deviceId, userId, recordIsEmpty)
    }

    override fun getNotificationPaginator(category: NotificationCategory): NotificationPaginator {
        return paginatorFactory.create(category)
    }

    override suspend fun hasNewNotification(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastCheckTime < 1.minutes.inWholeMilliseconds) {
            return hasNewCache
        }

        val deviceId = DeviceUtils.getUniqueId(appContext)
        val userId = if (userSession.isUserLoggedIn())
            userSession.getCurrentUser()?.uid
        else null
        val recordIsEmpty = playRecordDao.isEmpty()

        val newData = notificationApi.hasNewNotification(deviceId, userId, recordIsEmpty)
        lastCheckTime = now
        hasNewCache = newData
        return newData
    }

    override suspend fun readNotification(id: String) {
        notificationApi.readNotification(id)
    }
}
