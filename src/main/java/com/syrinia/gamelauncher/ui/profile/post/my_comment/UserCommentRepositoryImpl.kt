/*
 * Builds a Pager over UserCommentDataSource so callers get a flow of comment pages for one user,
 * and hands like changes straight to ForumHelper.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_comment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.ui.forum.content.comment.ChatComment

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UserCommentRepositoryImpl @Inject constructor(
    private val forumHelper: ForumHelper
): UserCommentRepository {
    override fun commentsOfUser(userId: String, pageSize: Int): Flow<PagingData<ChatComment>> {
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { UserCommentDataSource(forumHelper, userId) }
        ).flow
    }

    override suspend fun setPostLike(postId: String, like: Boolean) {
        forumHelper.setPostLike(postId, like)
    }
}
