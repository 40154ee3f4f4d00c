/*
 * Turns a stored GamePostEntity into a GamePost by loading its author and, when present, its game,
 * and then flagging whether the current session owns the post.
 */
package com.syrinia.core_repo.forum

import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.GamePostEntity
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class PostEntityToGamePost @Inject constructor(
    private val gameRepo: GameRepo,
    private val userRepo: UserRepo,
    private val userSession: UserSession
) {
  /**
   * A missing user throws IllegalStateException, while a missing or null gameId leaves game null.
   */
  suspend fun map(entity: GamePostEntity): GamePost {
    val user = userRepo.getUser(entity.userId)
    val game = entity.gameId?.let { gameRepo.getGameInfo(it) }
    // Throws CancellationException if the coroutine was cancelled during either lookup, so no
    // GamePost is built for a cancelled caller.
    coroutineContext.ensureActive()
    // Ownership comes from UserSession.isMe on the post's userId.
    return user?.let { GamePost(it, game, postEntity = entity, isPostOwner = userSession.isMe(entity.userId)) } ?: error("get user error ${entity.userId}")
  }
}
