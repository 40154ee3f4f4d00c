/*
 * Room DAO for the notifications table. The observe queries return Flows that emit again whenever
 * the table changes, while the suspend getters return one-time lists sorted newest first by
 * createAt. Writes either upsert a batch or clear one category or all rows.
 */
package com.syrinia.core_repo.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.api.response.NotificationEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {

    /**
     * There is no ORDER BY here or in observeNotifications, so row order in these emissions is not
     * set by the query.
     */
    @Query("SELECT * FROM notifications")
    fun observeAllNotifications(): Flow<List<NotificationEntity>>

    @Query("SELECT * FROM notifications WHERE category = :category")
    fun observeNotifications(category: NotificationCategory): Flow<List<NotificationEntity>>

    @Query("SELECT * FROM notifications WHERE category = :category ORDER BY createAt DESC")
    suspend fun getNotifications(category: NotificationCategory): List<NotificationEntity>

    @Query("SELECT * FROM notifications ORDER BY createAt DESC")
    suspend fun getAllNotifications(): List<NotificationEntity>

    /**
     * Rows whose key conflicts with an existing row replace it, so inserting a page again updates
     * rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notifications: List<NotificationEntity>)

    @Query("DELETE FROM notifications WHERE category = :category")
    suspend fun delete(category: NotificationCategory)

    @Query("DELETE FROM notifications")
    suspend fun deleteAll()

}
