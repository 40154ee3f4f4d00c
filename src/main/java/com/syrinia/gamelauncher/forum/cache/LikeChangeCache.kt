/*
 * Holds like and comment-count changes in memory, in concurrent maps keyed by post id. Each setter
 * stores its value and then signals notifyChannel. The signal carries no data, so collectors
 * re-read what they need through the getters.
 */
package com.syrinia.gamelauncher.forum.cache

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class LikeChangeCache @Inject constructor() {

    /**
     * One extra buffer slot with DROP_OLDEST keeps tryEmit from failing. Rapid changes collapse
     * into one pending signal, and collectors that subscribe later miss earlier signals.
     */
    private val notifyFlow = MutableSharedFlow<Unit>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val notifyChannel: SharedFlow<Unit> = notifyFlow.asSharedFlow()
    private val postLikes = ConcurrentHashMap<String, LikeChange>()
    private val commentChanges = ConcurrentHashMap<String, CommentChange>()

    fun getCommentChange(postId: String): CommentChange? {
        return commentChanges[postId]
    }

    fun getPostLike(postId: String): LikeChange? {
        return postLikes[postId]
    }

    fun notifyChange() {
        notifyFlow.tryEmit(Unit)
    }

    fun setCommentChange(postId: String, count: Long) {
        commentChanges[postId] = CommentChange(count)
        notifyChange()
    }

    fun setPostLike(postId: String, like: Boolean, count: Long) {
        postLikes[postId] = LikeChange(like, count)
        notifyChange()
    }
}
