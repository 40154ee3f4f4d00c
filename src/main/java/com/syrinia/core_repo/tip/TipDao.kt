/*
 * Room queries for the tips table: a bulk insert, unread tips as LiveData or as a one-shot list,
 * and marking one or all rows read.
 */
package com.syrinia.core_repo.tip

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TipDao {

    /**
     * With IGNORE, a row whose id already exists is left untouched, read flag included, and a
     * later duplicate id within the same list is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTipList(tipList: List<TipEntity>)

    /**
     * Sorting is on the stored expiryDate string, so the order is text order.
     */
    @Query("SELECT * FROM tips WHERE read = 0 ORDER BY tip_expiryDate DESC")
    fun getUnreadTipsLiveData(): LiveData<List<TipEntity>>

    @Query("SELECT * FROM tips WHERE read = 0 ORDER BY tip_expiryDate DESC")
    suspend fun getUnreadTips(): List<TipEntity>

    /**
     * This has no WHERE clause, so it marks every row read.
     */
    @Query("UPDATE tips SET read = 1")
    suspend fun setAllTipsRead()

    @Query("UPDATE tips SET read = 1 WHERE id = :id")
    suspend fun setTipRead(id: String)

}
