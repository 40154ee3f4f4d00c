/*
 * Room row in the video table linking a MediaStore ID, the primary key, to a video URI and an
 * audio path.
 */
package com.syrinia.core_repo.video

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "video")
data class VideoEntity(
    @PrimaryKey
    @ColumnInfo(name = "mediaStoreId")
    val mediaStoreId: Long,
    @ColumnInfo(name = "videoUri")
    val videoUri: String,
    @ColumnInfo(name = "audioPath")
    val audioPath: String,
)
