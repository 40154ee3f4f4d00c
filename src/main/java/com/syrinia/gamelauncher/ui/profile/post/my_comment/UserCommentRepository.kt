/*
 * Contract for streaming one user's comments as paged ChatComment items and for setting or
 * clearing a like on a post.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment

import androidx.paging.PagingData

import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment

import kotlinx.coroutines.flow.Flow

interface UserCommentRepository {
    fun commentsOfUser(userId: String, pageSize: Int): Flow<PagingData<ChatComment>>
    suspend fun setPostLike(postId: String, like: Boolean)
}
