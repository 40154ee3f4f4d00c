/*
 * Stores hidden user content through AppConfig, choosing the hide and check call by content kind,
 * and announces each hidden id on a shared flow. hide writes to AppConfig before emitting, and
 * isHidden reads the matching AppConfig check.
 */
package com.syrinia.core_repo.forum

import com.syrinia.core_repo.config.AppConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import se.ansman.dagger.auto.AutoBind

@Singleton
@AutoBind
class UserContentRepoImpl @Inject constructor(private val appConfig: AppConfig) : UserContentRepo {
    /**
     * Holds one undelivered id, so tryEmit need not suspend; with no collectors the id is dropped.
     */
    private val _hiddenContent = MutableSharedFlow<String>(extraBufferCapacity = 1)

    override fun hide(userContent: UserContent) {
        when (userContent) {
            is UserContent.Post -> appConfig.hidePost(userContent.postId)
            is UserContent.PostComment -> appConfig.hideComment(userContent.commentId)
            is UserContent.Reel -> appConfig.hideReel(userContent.reelId)
            is UserContent.ReelComment -> appConfig.hideReelComment(userContent.commentId)
        }
        val id = when (userContent) {
            is UserContent.Post -> userContent.postId
            is UserContent.PostComment -> userContent.commentId
            is UserContent.Reel -> userContent.reelId
            is UserContent.ReelComment -> userContent.commentId
        }
        // The result of tryEmit is ignored: if the buffer slot is still full, this id is lost,
        // though the AppConfig write stands.
        _hiddenContent.tryEmit(id)
    }

    override fun isHidden(userContent: UserContent): Boolean {
        return when (userContent) {
            is UserContent.Post -> appConfig.isPostHidden(userContent.postId)
            is UserContent.PostComment -> appConfig.isCommentHidden(userContent.commentId)
            is UserContent.Reel -> appConfig.isReelHidden(userContent.reelId)
            is UserContent.ReelComment -> appConfig.isReelCommentHidden(userContent.commentId)
        }
    }

    /**
     * Nothing is replayed, so collectors see only ids hidden after they start.
     */
    override fun observeHiddenContent(): Flow<String> {
        return _hiddenContent.asSharedFlow()
    }
}
