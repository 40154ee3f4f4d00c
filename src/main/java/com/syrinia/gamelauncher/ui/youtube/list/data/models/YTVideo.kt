/*
 * Declares an immutable record for one video post, holding its ids, author details, upload time,
 * text, thumbnail, optional category, counters, like flag, state and author or ban flags.
 */
package com.syrinia.gamelauncher.ui.youtube.list.data.models

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.serialize.YtVideoState
import java.util.Date

@Immutable
data class YTVideo(
    val id:String,
    val ytVideoId:String,
    val userId:String,
    val userName:String,
    val avatarUrl:String = "",
    val uploadedAt:Date,
    val content:String = "",
    val thumbnailUrl:String,
    val category: VideoCategory? = null,
    val commentCount:Long = 0,
    val likeCount:Long = 0,
    val likeState:Boolean = false,
    val state: YtVideoState,
    val isAuthorSubscribed:Boolean = false,
    val isAuthorOfficial:Boolean = false,
    val isBanned:Boolean = false
)
