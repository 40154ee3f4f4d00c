/*
 * Room access to display_tags_table: suspend calls count, add and remove tags, and inserting an
 * existing package replaces its row.
 */
package com.syrinia.core_repo.display_tags

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DisplayTagsDao {
    @Query("SELECT COUNT(*) FROM display_tags_table")
    suspend fun getCount(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(displayTag: DisplayTag)

    @Delete
    suspend fun delete(displayTag: DisplayTag)

    /**
     * Room re-emits the whole list whenever the table changes, including after insert or delete.
     */
    @Query("SELECT * FROM display_tags_table")
    fun getAllTagsFlow(): Flow<List<DisplayTag>>
}
