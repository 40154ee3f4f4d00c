/*
 * Four singleton signals about reel comment outcomes, such as empty results or a failed post.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

sealed class ReelCommentsEvent {
    data object EmptyComment : ReelCommentsEvent()
    data object CommentCursorNotFound : ReelCommentsEvent()
    data object PostCommentFailed : ReelCommentsEvent()
    data object OnUserCommented : ReelCommentsEvent()
}
