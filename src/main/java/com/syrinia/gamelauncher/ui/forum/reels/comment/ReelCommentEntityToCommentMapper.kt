/*
 * Turns a stored reel comment into a displayable comment by fetching its author's profile and
 * asking the session whether the author is the current user. A missing profile or a failed lookup
 * drops the comment, so callers must handle a null result.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import com.syrinia.core_repo.reel.comment.ReelCommentEntity
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope

class ReelCommentEntityToCommentMapper @Inject constructor(
    private val userRepo: UserRepo,
    private val userSession: UserSession,
) {
    suspend fun map(entity: ReelCommentEntity): Comment.ReelComment? = coroutineScope {
        // Cancellation is rethrown; a timeout, a missing user or any other failure yields no comment.
        val userResult: Result<UserProfile> = try {
            // requireNotNull turns a null profile into an IllegalArgumentException, which the last
            // clause records as a failure.
            Result.success(requireNotNull(userRepo.getUser(entity.user.id)))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val commentUser = userResult.getOrNull() ?: return@coroutineScope null

        Comment.ReelComment(
            reelId = entity.reelId,
            id = entity.id,
            content = entity.content,
            userId = entity.user.id,
            userName = commentUser.displayName,
            isUserPremium = commentUser.isSubscribed,
            isUserOfficial = commentUser.isOfficial,
            userAvatarUrl = commentUser.photoUrl ?: "",
            createdAt = entity.createdAt,
            isCommentOwner = userSession.isMe(entity.user.id),
            replyUser = entity.replyUser
        )
    }
}
