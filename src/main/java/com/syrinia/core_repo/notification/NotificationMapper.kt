/*
 * Converts a server notification entity into a typed notification list item, or null when the item
 * should be skipped. It first looks up the sender's profile for friendship and forum types. It
 * then branches on type and action to build one notification subclass, using the game repository
 * where a game is involved. A missing required field makes requireNotNull throw
 * IllegalArgumentException, and an action that doesn't fit its type throws
 * UnexpectedActionException.
 */
package com.syrinia.core_repo.notification

import com.syrinia.core.extension.retry
import com.syrinia.core_repo.api.serialize.NotificationAction
import com.syrinia.core_repo.api.response.NotificationEntity
import com.syrinia.core_repo.api.serialize.NotificationType
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.notification.NotificationListItem.Notification.LeaderboardTopRankNotification
import com.syrinia.core_repo.notification.NotificationListItem.Notification.PaymentErrorNotification
import com.syrinia.core_repo.notification.NotificationListItem.Notification.PaymentRecoverNotification
import com.syrinia.core_repo.notification.NotificationListItem.Notification.PostLikedNotification
import com.syrinia.core_repo.notification.NotificationListItem.Notification.PostRepliedNotification
import com.syrinia.core_repo.notification.NotificationListItem.Notification.UserFollowedNotification
import com.syrinia.core_repo.notification.NotificationListItem.Notification.UserPlayingNotification
import com.syrinia.core_repo.notification.NotificationListItem.Notification.YTSyncSuccessNotification
import com.syrinia.core_repo.user.UserRepo
import javax.inject.Inject

/**
 * Holds no state beyond the two injected repositories, so one instance can map any number of
 * entities.
 */
internal class NotificationMapper @Inject constructor(
    private val userRepo: UserRepo,
    private val gameRepo: GameRepo
) {
    /**
     * Wrapping the body in run lets the playing branch use return@run null to abandon the whole
     * mapping. Otherwise the value of the final when is the result.
     */
    suspend fun map(entity: NotificationEntity): NotificationListItem.Notification? = run {
        // The profile is resolved once, before branching, so every user-based notification below
        // can read it. Types without a sender leave it null and never touch it.
        val userProfile = when (entity.type) {
            NotificationType.SUBSCRIPTION,
            NotificationType.YOUTUBE,
            NotificationType.LEADERBOARD -> null
            // A friendship entity must carry a senderId and resolve to a user; otherwise this
            // throws before any notification is built.
            NotificationType.FRIENDSHIP -> requireNotNull(userRepo.getUser(requireNotNull(entity.senderId)))
            // Only the forum sender lookup goes through retry(3). If it still yields null,
            // requireNotNull throws.
            NotificationType.FORUM -> requireNotNull(retry(3) { userRepo.getUser(requireNotNull(entity.senderId)) })
            else -> null
        }
        // In the FRIENDSHIP and FORUM branches, userProfile!! cannot fail, because the first when
        // has already thrown for those types if no profile was found.
        when (entity.type) {
            NotificationType.SUBSCRIPTION -> when (entity.action) {
                // haveRead defaults to false here and in every other branch when the server omits
                // it.
                NotificationAction.RECOVERED -> PaymentRecoverNotification(
                    id = entity.id,
                    createdAt = entity.createAt,
                    haveRead = entity.haveRead ?: false
                )
                // Both the grace-period and on-hold actions map to the same payment-error item.
                NotificationAction.IN_GRACE_PERIOD,
                NotificationAction.ON_HOLD -> PaymentErrorNotification(
                    id = entity.id,
                    createdAt = entity.createAt,
                    haveRead = entity.haveRead ?: false
                )
                else -> throw UnexpectedActionException(NotificationType.SUBSCRIPTION, entity.action)
            }
            NotificationType.FRIENDSHIP -> when (entity.action) {
                NotificationAction.FOLLOW -> UserFollowedNotification(
                    id = entity.id,
                    createdAt = entity.createAt,
                    haveRead = entity.haveRead ?: false,
                    userId = userProfile!!.uid,
                    userName = userProfile.displayName,
                    userAvatarUrl = userProfile.photoUrl,
                    isUserPremium = userProfile.isSubscribed,
                    isFollowedUser = userProfile.isFollowing
                )
                // Unlike the other branches, this one drops the notification silently rather than
                // throwing. For example, a PLAYING entity whose gameId is set but whose game name
                // can't be found maps to null.
                NotificationAction.PLAYING -> {
                    val gameId = entity.gameId ?: return@run null
                    val gameName = gameRepo.getGameName(gameId) ?: return@run null
                    UserPlayingNotification(
                        id = entity.id,
                        createdAt = entity.createAt,
                        haveRead = entity.haveRead ?: false,
                        gameName = gameName,
                        userId = userProfile!!.uid,
                        userName = userProfile.displayName,
                        userAvatarUrl = userProfile.photoUrl,
                        isUserPremium = userProfile.isSubscribed
                    )
                }
                else -> throw UnexpectedActionException(NotificationType.FRIENDSHIP, entity.action)
            }
            NotificationType.YOUTUBE -> when (entity.action) {
                NotificationAction.SYNC -> YTSyncSuccessNotification(
                    id = entity.id,
                    createdAt = entity.createAt,
                    haveRead = entity.haveRead ?: false,
                )
                else -> throw UnexpectedActionException(NotificationType.YOUTUBE, entity.action)
            }
            NotificationType.FORUM -> when (entity.action) {
                // A reply needs both forumItemId and commentId, or mapping throws. Missing content
                // becomes an empty string.
                NotificationAction.COMMENT -> PostRepliedNotification(
                    id = entity.id,
                    createdAt = entity.createAt,
                    haveRead = entity.haveRead ?: false,
                    content = entity.content ?: "",
                    postId = requireNotNull(entity.forumItemId),
                    postPhotoUrl = entity.photoUrl,
                    commentId = requireNotNull(entity.commentId),
                    userId = userProfile!!.uid,
                    userName = userProfile.displayName,
                    userAvatarUrl = userProfile.photoUrl,
                    isUserPremium = userProfile.isSubscribed
                )
                // A like is lenient: a missing forumItemId becomes an empty postId instead of an
                // exception.
                NotificationAction.LIKE -> PostLikedNotification(
                    id = entity.id,
                    createdAt = entity.createAt,
                    haveRead = entity.haveRead ?: false,
                    postId = entity.forumItemId ?: "",
                    postPhotoUrl = entity.photoUrl,
                    userId = userProfile!!.uid,
                    userName = userProfile.displayName,
                    userAvatarUrl = userProfile.photoUrl,
                    isUserPremium = userProfile.isSubscribed
                )
                else -> throw UnexpectedActionException(NotificationType.FORUM, entity.action)
            }
            NotificationType.LEADERBOARD -> when (entity.action) {
                NotificationAction.TOP_TEN -> {
                    // A top-rank notice requires a gameId, game info found for that id, and a
                    // rank. The rank is widened to Long, and the gameId and name come from the
                    // fetched game info.
                    val gameItem = requireNotNull(gameRepo.getGameInfo(requireNotNull(entity.gameId)))
                    LeaderboardTopRankNotification(
                        id = entity.id,
                        createdAt = entity.createAt,
                        haveRead = entity.haveRead ?: false,
                        gameId = gameItem.gameId,
                        gameName = gameItem.name,
                        rank = requireNotNull(entity.rank).toLong()
                    )
                }
                else -> throw UnexpectedActionException(NotificationType.LEADERBOARD, entity.action)
            }
            else -> null
        }
    }
}
