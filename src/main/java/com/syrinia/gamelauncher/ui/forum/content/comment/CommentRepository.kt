/*
 * Declares comment operations for posts and reels: creating, deleting, checking deletion and
 * paging a post's comments. Callers depend on this interface, and CommentModule binds the
 * implementation.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.serialize.PostType
import java.io.File
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface CommentRepository {
    /**
     * replyUserId has a default but linkInfo after it does not, so callers must name linkInfo to
     * leave out replyUserId.
     */
    suspend fun createPostComment(
        content: String,
        postId: String,
        postType: PostType,
        photoFile: File?,
        replyUserId: String? = null,
        linkInfo: LinkInfo?,
    )

    /**
     * Reel comments take no photo or link.
     */
    suspend fun createReelComment(content: String, reelId: String, replyUserId: String?)

    suspend fun deletePostComment(commentId: String, postId: String)

    suspend fun deleteReelComment(commentId: String, reelId: String)

    suspend fun isReelCommentDeleted(commentId: String, reelId: String): Boolean

    /**
     * Not suspending: it returns a Flow of PagingData that the caller collects.
     */
    fun commentsOfPost(postId: String, maxPageSize: Int): Flow<PagingData<ChatComment>>
}
