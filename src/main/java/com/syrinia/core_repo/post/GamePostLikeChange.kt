/*
 * Room entity storing a post id with its current like count and like state.
 */
package com.syrinia.core_repo.post

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class GamePostLikeChange(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "likeCount")
    var likeCount: Long,
    @ColumnInfo(name = "likeState")
    var likeState: Boolean
)
