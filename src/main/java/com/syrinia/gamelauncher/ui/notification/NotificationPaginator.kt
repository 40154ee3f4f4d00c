/*
 * Pages notifications of one category from the API into the Room cache and exposes the cached rows
 * for that category. onRequest fetches up to ten items after the given key and records in
 * lastRequestFailed whether the call failed. onSuccessAndCheckEnd then stores that page in a
 * transaction and clears the category first only on a successful refresh. The DAO flow and
 * snapshot read back the same category, with ALL covering every row.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.room.withTransaction
import com.syrinia.core.pagination.DefaultPaginator
import com.syrinia.core.pagination.ResultList
import com.syrinia.core_repo.api.NotificationApi
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.api.response.NotificationEntity
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.notification.NotificationDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import java.util.concurrent.CancellationException

class NotificationPaginator @AssistedInject constructor(
    @Assisted private val category: NotificationCategory,
    private val notificationApi: NotificationApi,
    private val appDatabase: AppDatabase,
    private val notificationMapper: NotificationMapper
) : DefaultPaginator<String, NotificationEntity, NotificationListItem>() {

    /**
     * The DAO comes from the same database whose transaction wraps the delete and insert below.
     */
    private val notificationDao: NotificationDao = appDatabase.notificationDao()

    @Volatile
    private var lastRequestFailed = false

    override suspend fun getNextKey(resultList: ResultList<NotificationEntity>, append: Boolean): String? {
        // The cursor is the id of the page's last item. An empty page gives null.
        return resultList.items.lastOrNull()?.id
    }

    override fun itemsChangeFlow(): Flow<List<NotificationEntity>> {
        return if (category == NotificationCategory.ALL) {
            notificationDao.observeAllNotifications()
        } else {
            notificationDao.observeNotifications(category)
        }
    }

    override suspend fun itemsSnapshot(): List<NotificationEntity>? {
        return if (category == NotificationCategory.ALL) {
            notificationDao.getAllNotifications()
        } else {
            notificationDao.getNotifications(category)
        }
    }

    override suspend fun onSuccessAndCheckEnd(
        items: List<NotificationEntity>,
        isRefresh: Boolean,
        append: Boolean,
        resultTag: Any?
    ): Boolean {
        appDatabase.withTransaction {
            // A failed request returns an empty list, so skipping the delete keeps the old cache
            // instead of wiping it. The delete and insert commit together inside the transaction.
            if (isRefresh && !lastRequestFailed) {
                if (category == NotificationCategory.ALL) {
                    notificationDao.deleteAll()
                } else {
                    notificationDao.delete(category)
                }
            }

            if (items.isNotEmpty()) {
                notificationDao.insertAll(items)
            }
        }

        // The end is reached when a page holds fewer than ten items. With 10 items this returns
        // false, so more may follow. With 7 or 0 items it returns true.
        return !(items.isNotEmpty() && items.size >= DEFAULT_LOAD_SIZE)
    }

    override suspend fun itemModelMapper(item: NotificationEntity, index: Int): NotificationListItem? {
        // A mapping failure drops only this item by returning null. It does not fail the whole
        // page.
        return try {
            notificationMapper.map(item)
        } catch (e: TimeoutCancellationException) {
            // timeouts count as a failed mapping, other cancellations propagate
            null
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
    }

    override suspend fun onRequest(key: String?, refresh: Boolean, append: Boolean): ResultList<NotificationEntity> {
        Timber.d("onRequest $key, category $category")
        // Reset before each call so the flag describes only the latest request.
        lastRequestFailed = false
        val items = try {
            notificationApi.getNotifications(category.toNullableString(), DEFAULT_LOAD_SIZE, key)
        } catch (t: TimeoutCancellationException) {
            Timber.w(t, "getNotifications error")
            lastRequestFailed = true
            emptyList()
        } catch (c: CancellationException) {
            throw c
        } catch (t: Throwable) {
            Timber.w(t, "getNotifications error")
            lastRequestFailed = true
            emptyList()
        }
        // On failure this is an empty result, which onSuccessAndCheckEnd treats as the end of the
        // list.
        return ResultList(items)
    }

    companion object {
        private const val DEFAULT_LOAD_SIZE = 10
    }

    /**
     * The category is supplied at creation, and the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(category: NotificationCategory): NotificationPaginator
    }
}
