/*
 * Contract for reading, publishing, deleting, liking and observing game posts, made up of suspend
 * calls, plain accessors for locally published posts, and Flow streams for single-post and
 * new-post updates.
 */
package com.syrinia.core_repo.forum

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface PostRepo {
    /**
     * This method and clearLocalPublishedPosts are not suspend functions, so they run on whichever
     * thread calls them.
     */
    fun getLocalPublishedPosts(): List<GamePostEntity>

    fun clearLocalPublishedPosts()

    /**
     * cacheFirst defaults to false when the caller omits it.
     */
    suspend fun getFeed(id: String, cacheFirst: Boolean = false): GamePost?

    /**
     * Post feed
     */
    suspend fun postFeed(
        gameId: String,
        message: String,
        photoUrl: String?,
        iso3LangCode: String?,
        linkInfo: LinkInfo?
    ): String?

    suspend fun deleteFeed(id: String): Response<Unit>?
    suspend fun logPostClick(postId: String)

    fun observePost(id: String): Flow<GamePost>

    /**
     * Callers pass the like state and like count together with the post id.
     */
    suspend fun togglePostLike(postId: String, likeState: Boolean, likeCount: Long)

    fun observeNewPost(): Flow<GamePost>
}
