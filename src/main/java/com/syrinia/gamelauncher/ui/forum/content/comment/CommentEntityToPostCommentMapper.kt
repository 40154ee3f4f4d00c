/*
 * Builds the forum UI's post comment from a stored comment entity by adding the author's user
 * record, the post the comment belongs to, and whether the current session owns it. Inside one
 * coroutineScope, the post lookup runs at the same time as the user lookup. If either one fails,
 * the other is cancelled and the error comes out of map.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import com.syrinia.core_repo.forum.PostRepo
import com.syrinia.core_repo.post.comment.CommentEntity
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CommentEntityToPostCommentMapper @Inject constructor(
    private val userRepo: UserRepo,
    private val userSession: UserSession,
    private val postRepo: PostRepo,
) {
    suspend fun map(comment: CommentEntity): Comment.PostComment = coroutineScope {
        // Starting the post request first lets it overlap with getUser. It is awaited only when
        // the PostComment is built.
        val post = async { postRepo.getFeed(comment.forumItemId, true) }
        // If no user is found, requireNotNull throws IllegalArgumentException, and the scope
        // cancels the pending post request.
        requireNotNull(userRepo.getUser(comment.user.id)).let {
            // A null post also throws at its await. A null photoUrl becomes an empty avatar
            // string.
            Comment.PostComment(
                id = comment.id,
                content = comment.content,
                userId = comment.user.id,
                userName = it.displayName,
                isUserPremium = it.isSubscribed,
                isUserOfficial = it.isOfficial,
                userAvatarUrl = it.photoUrl ?: "",
                createdAt = comment.createdAt,
                post = requireNotNull(post.await()),
                isCommentOwner = userSession.isMe(comment.user.id),
                isBanned = comment.isBanned,
                isOriginalPostBanned = comment.isForumItemBanned,
                photoUrl = comment.photoUrl,
                linkInfo = comment.linkInfo,
                replyUser = comment.replyUser,
                forumItemId = comment.forumItemId,
            )
        }
    }
}
