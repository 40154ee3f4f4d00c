/*
 * Holds the state of an activity view as one immutable value: the selected ActivityLabel, separate
 * paging states for posts, comments and reels, and a YTContentState.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Immutable

import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

/**
 * All defaults are empty, so ActivityState() starts with no label and empty lists.
 */
@Immutable
data class ActivityState(
    val currentLabel: ActivityLabel? = null,
    val postPageState: ListPageState<GamePost> = ListPageState(),
    val commentPageState: ListPageState<Comment.PostComment> = ListPageState(),
    val ytContentState: YTContentState = YTContentState(),
    val reelPageState: ListPageState<SimpleReelModel> = ListPageState(),
)
