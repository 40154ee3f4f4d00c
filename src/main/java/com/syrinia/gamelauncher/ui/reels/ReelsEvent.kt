/*
 * Sealed set of one-shot reels screen events: showing a given comment of a reel, and the outcomes
 * of deleting, following and reporting.
 */
package com.syrinia.gamelauncher.ui.reels

sealed class ReelsEvent {

    data class ShowComment(val reelId: String, val commentId: String) : ReelsEvent()
    data object OnCommentDeleted : ReelsEvent()

    data object OnDeleted : ReelsEvent()
    data object OnDeletedAndReelsEmpty : ReelsEvent()
    data object OnDeleteFailed : ReelsEvent()

    data object OnFollowFailed : ReelsEvent()

    data object OnReported : ReelsEvent()
}
