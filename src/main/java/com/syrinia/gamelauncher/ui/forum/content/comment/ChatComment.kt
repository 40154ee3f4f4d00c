/*
 * Holds one comment as the comment list shows it, with the author's display name joined in.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import com.syrinia.gamelauncher.forum.model.Comment

import java.util.Date

data class ChatComment(
    val id: String = "",
    val postId: String = "",
    val content: String = "",
    val userId: String = "",
    val userName: String = "",
    val state: Int = 0,
    val createdAt: Date
) {
    companion object {
        /**
         * A null name becomes an empty string, a missing createdAt becomes the current time, and
         * state keeps its default of 0.
         */
        fun fromComment(comment: Comment, name: String?): ChatComment {
            return ChatComment(
                id = comment.id,
                postId = comment.postId,
                userId = comment.userId,
                userName = name ?: "",
                content = comment.content,
                createdAt = comment.createdAt ?: Date(),
            )
        }
    }
}
