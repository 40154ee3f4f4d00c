/*
 * Declares a closed set of signals that carry no data, each a singleton data object whose toString
 * is its own name.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

/**
 * Because the class is sealed, an exhaustive when over it must handle every object, so adding one
 * here forces each such when to cover it.
 */
sealed class PostDetailEvent {
    data object DeletePostSuccess : PostDetailEvent()
    data object DeletePostFailed : PostDetailEvent()
    data object OnPostHidden : PostDetailEvent()
    data object OnFollowActionFailed : PostDetailEvent()
    data object PostCommentFailed : PostDetailEvent()
    data object OnUserCommented : PostDetailEvent()
    data object EmptyComment : PostDetailEvent()
    data object CommentCursorNotFound : PostDetailEvent()
    data object InappropriateLink : PostDetailEvent()
    data object InappropriateContent : PostDetailEvent()
    data object ConfirmDeletePost : PostDetailEvent()
}
