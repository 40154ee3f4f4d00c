package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.gamelauncher.ui.forum.comment.Comment

/**
 * Click action that passes the comment's photo URL, if there is one
 */
class CommentPhotoClickAction(
    private val comment: Comment,
    private val onImageClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Comments without a photo URL make this click do nothing.
        comment.photoUrl?.let(onImageClick)
    }
}
