/*
 * Row of the recording table; the unique index on videoUri makes a REPLACE insert swap out any row
 * holding the same URI.
 */
package com.syrinia.core_repo.recording

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "recording",
    indices = [Index(value = ["videoUri"], unique = true)]
)
data class RecordingEntity(
    @ColumnInfo(name = "videoUri") val videoUri: Uri,
    @ColumnInfo(name = "gameTags") val gameTags: String,
    @ColumnInfo(name = "createAt") val createAt: Long = System.currentTimeMillis()
) {
    /**
     * Left at 0 so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
