/*
 * Connects forum post operations to the remote post and publish APIs and to the local post table
 * in the app database. Reads come either from the table or from the API, and fetched posts are
 * upserted into the table. Observers follow a table row by id. Publishing records the post in an
 * in-memory set, inserts it flagged as community content and announces it on a shared flow. Like
 * changes update the table and the server together.
 */
package com.syrinia.core_repo.forum

import com.syrinia.core.extension.runCatchingCancellable
import com.syrinia.core_repo.api.PostApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.db.AppDatabase
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.post.GamePostLikeChange
import com.syrinia.core_repo.post.PartialGamePostEntityMapper
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import retrofit2.Response

class PostRepoImpl @Inject constructor(
    private val publishApi: PublishApi,
    private val postApi: PostApi,
    private val appDatabase: AppDatabase,
    private val gamePostMapper: PostEntityToGamePost,
    private val partialGamePostEntityMapper: PartialGamePostEntityMapper,
) : PostRepo {

    /**
     * Insertion-ordered, so getLocalPublishedPosts returns newest first; an equal entity added
     * again keeps its first position.
     */
    private val localPublishedPosts = LinkedHashSet<GamePostEntity>()

    /**
     * With no replay and one extra slot that drops the oldest value, emit never suspends; a post
     * emitted while nobody collects is lost.
     */
    private val newPostFlow = MutableSharedFlow<GamePost>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1,
    )

    override fun clearLocalPublishedPosts() {
        localPublishedPosts.clear()
    }

    override suspend fun deleteFeed(id: String): Response<Unit> {
        val resp = postApi.deletePost(id)
        // Runs once the call returns, whatever status the Response carries; an exception from the
        // call skips it.
        appDatabase.gamePostDao().delete(id)
        return resp
    }

    /**
     * With cacheFirst, a stored row is mapped and returned. Otherwise, or when no row exists, the
     * post is fetched, upserted through the partial mapper and mapped from the fetched value.
     */
    override suspend fun getFeed(id: String, cacheFirst: Boolean): GamePost? =
        appDatabase.gamePostDao().run {
            (if (cacheFirst) getPost(id)?.let { gamePostMapper.map(it) } else null) ?: postApi.getPost(id)
                .also {
                    upsert(partialGamePostEntityMapper.map(it))
                }.let { gamePostMapper.map(it) }
        }

    override fun getLocalPublishedPosts(): List<GamePostEntity> =
        localPublishedPosts.reversed()

    override suspend fun logPostClick(postId: String) {
        postApi.logClick(postId)
    }

    override fun observeNewPost(): Flow<GamePost> = newPostFlow.asSharedFlow()

    override fun observePost(id: String): Flow<GamePost> =
        appDatabase.gamePostDao()
            .observePost(id)
            .filterNotNull()
            .map { gamePostMapper.map(it) }

    override suspend fun postFeed(
        gameId: String,
        message: String,
        photoUrl: String?,
        iso3LangCode: String?,
        linkInfo: LinkInfo?,
    ): String {
        val req =
            PublishRequest(
                gameId = gameId,
                message = message,
                photoUrl = photoUrl,
                iso3LangCode = iso3LangCode,
                linkInfo = linkInfo,
            )
        val post = publishApi.publish(req).let {
            val id = it.uuid ?: ""
            it.copy(id = id)
        }
        // The in-memory copy keeps the flags as published; only the stored and announced copies
        // set fromCommunity.
        localPublishedPosts += post
        appDatabase.gamePostDao().insert(post.copy(fromCommunity = true))
        // The post is published either way; one that can't be mapped is only not announced.
        runCatchingCancellable { newPostFlow.emit(gamePostMapper.map(post.copy(fromCommunity = true))) }
        return post.id
    }

    override suspend fun togglePostLike(postId: String, liked: Boolean, likeCount: Long) {
        // Both updates run concurrently and the scope waits for them; if one throws, the other is
        // cancelled and the exception is rethrown.
        coroutineScope {
            async {
                appDatabase.gamePostDao().updateLikeState(
                    GamePostLikeChange(
                        postId,
                        likeCount,
                        liked,
                    )
                )
            }
            async {
                if (liked) {
                    postApi.likePost(postId)
                } else {
                    postApi.deleteLike(postId)
                }
            }
        }
    }
}
