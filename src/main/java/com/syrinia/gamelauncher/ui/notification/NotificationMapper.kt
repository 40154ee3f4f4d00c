/*
 * Turns server notification records into the items the notification list shows, loading whatever
 * extra data each kind needs from user, game, message, reel, cut and video sources. The public map
 * call switches on the notification type and then on its action. Sender-driven kinds first load
 * the sender's profile and pass it as receiver to a private extension mapper for friendship, reel
 * or forum actions. A null result means the record yields no item, because its action is not
 * handled or a lookup came back empty. Fields treated as required throw instead, so callers must
 * expect exceptions as well as nulls.
 */
package com.syrinia.gamelauncher.ui.notification

import android.content.Context
import android.net.Uri
import com.syrinia.core.extension.getMediaStoreRealPath
import com.syrinia.core.extension.retry
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.response.NotificationEntity
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.api.serialize.NotificationAction
import com.syrinia.core_repo.api.serialize.NotificationType
import com.syrinia.core_repo.chat.message.MessagePlaceholder
import com.syrinia.core_repo.chat.message.MessageRepo
import com.syrinia.core_repo.friendship.FriendshipCache
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.game.GameResumeRepo
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.ui.reels.ReelDataToSimpleReelMapper
import com.syrinia.gamelauncher.ui.reels.ReelRepo
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Keeps no mutable state of its own; each map call works only from its argument and the injected
 * collaborators, so one instance can serve many records.
 */
class NotificationMapper @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
    private val userRepo: UserRepo,
    private val gameRepo: GameRepo,
    private val messageRepo: MessageRepo,
    private val messagePlaceholder: MessagePlaceholder,
    private val friendshipCache: FriendshipCache,
    private val userSession: UserSession,
    private val gameResumeRepo: GameResumeRepo,
    private val aiCutDao: AICutDao,
    private val videoDao: VideoDao,
    private val highlightApi: HighlightApi,
    private val reelRepo: ReelRepo,
    private val reelDataToSimpleReelMapper: ReelDataToSimpleReelMapper,
) {
    /**
     * Returns a finished item, or null when the record should be skipped. Every branch except
     * FORUM returns directly; FORUM instead yields the sender profile into profile, which the
     * final statement passes to mapProfileNotification. The when has no else, so it must cover
     * every NotificationType value, and a new value needs a branch here.
     */
    suspend fun map(item: NotificationEntity): NotificationListItem.Notification? {
        val profile = when (item.type) {
            NotificationType.FRIENDSHIP -> {
                // A friendship record without a sender, or a sender the repository cannot find,
                // throws IllegalArgumentException from requireNotNull rather than returning null.
                val userId = requireNotNull(item.senderId)
                val user = requireNotNull(userRepo.getUser(userId))
                return user.mapUserNotification(item)
            }

            NotificationType.REELS -> {
                Timber.d("reelsId: ${item.reelsId}, item.action: ${item.action}")
                // The sender lookup is wrapped in retry(3) here and for FORUM, but not for
                // FRIENDSHIP; a null that survives it still throws.
                val user = requireNotNull(retry(3) { userRepo.getUser(requireNotNull(item.senderId)) })
                return user.mapReelNotification(item)
            }

            NotificationType.HIGHLIGHT -> {
                // HIGHLIGHT actions resolve the stored cut, its source video and its game locally;
                // for FINISH and FAILURE any failed lookup logs and returns null, so the item is
                // left out.
                return when (item.action) {
                    NotificationAction.FINISH -> {
                        // The record's id is converted to Long and used both to find the stored
                        // cut and as the id of the resulting item.
                        val highlightId = requireNotNull(item.highlightId).toLong()
                        val aiCutEntity = aiCutDao.getAICutEntityByCutId(highlightId)
                            ?: run {
                                Timber.e(Throwable("Failed to get aiCutEntity. notificationId: ${item.id}"))
                                return null
                            }
                        val originalVideo = videoDao.getVideoEntity(aiCutEntity.originalVideoId) ?: run {
                            Timber.e("Original video missing.")
                            return null
                        }
                        val game = gameRepo.getGameInfo(requireNotNull(aiCutEntity.gameId)) ?: run {
                            Timber.e(Throwable("Failed to get game, gameId: ${aiCutEntity.gameId}"))
                            return null
                        }

                        // The stored video Uri is resolved to a path string through
                        // getMediaStoreRealPath; a null result leaves path null, which the check
                        // below treats like a missing file.
                        val videoPath = Uri.parse(originalVideo.videoUri).getMediaStoreRealPath(appContext)
                        Timber.d("originalVideoPath: $videoPath")
                        val path = videoPath?.let { File(it) }
                        // If the original file is still present, the server's finished analysis
                        // yields a plain HighlightNotification (the app cuts it). Only a missing
                        // file or an unresolved path yields the failure item; its missing flag is
                        // fixed to true, and the file name is empty when no path was resolved.
                        if (path != null && path.exists()) {
                            // haveRead == true treats a null read flag as unread; every item built
                            // in this class does the same.
                            NotificationListItem.Notification.HighlightNotification(
                                item.id,
                                item.createAt,
                                item.haveRead == true,
                                highlightId,
                            )
                        } else {
                            // The original video file is missing
                            NotificationListItem.Notification.HighlightFailureNotification(
                                item.id,
                                item.createAt,
                                item.haveRead == true,
                                game.gameId,
                                game.name,
                                Uri.parse(originalVideo.videoUri),
                                highlightId,
                                true,
                                path?.name ?: "",
                            )
                        }
                    }

                    // Repeats FINISH's lookups, but the record's highlight id is used only to find
                    // the cut.
                    NotificationAction.FAILURE -> {
                        val aiCutEntity = aiCutDao.getAICutEntityByCutId(requireNotNull(item.highlightId).toLong())
                            ?: run {
                                Timber.e(Throwable("Failed to get aiCutEntity. notificationId: ${item.id}"))
                                return null
                            }
                        val originalVideo = videoDao.getVideoEntity(aiCutEntity.originalVideoId) ?: run {
                            Timber.e("Original video missing.")
                            return null
                        }
                        val game = gameRepo.getGameInfo(requireNotNull(aiCutEntity.gameId)) ?: run {
                            Timber.e(Throwable("Failed to get game, gameId: ${aiCutEntity.gameId}"))
                            return null
                        }
                        // Unlike FINISH, the id shown comes from the stored cut rather
                        // than from the notification. A cut without an id drops the item.
                        val highlightId = aiCutEntity.cutId ?: run {
                            Timber.e("HighlightId is null.")
                            return null
                        }

                        val videoPath = Uri.parse(originalVideo.videoUri).getMediaStoreRealPath(appContext)
                        Timber.d("originalVideoPath: $videoPath")
                        val path = videoPath?.let { File(it) }
                        // Example: a resolved path whose file was deleted gives false, so the item
                        // is marked missing and carries that file's name; an unresolved path also
                        // gives false, but with an empty name.
                        val isOriginalVideoPathExist = path?.exists() ?: false
                        val originalVideoFileName = path?.name ?: ""
                        // FAILURE always yields the failure item. The flag is true when the
                        // file is missing, including when no path could be resolved.
                        NotificationListItem.Notification.HighlightFailureNotification(
                            item.id,
                            item.createAt,
                            item.haveRead == true,
                            game.gameId,
                            game.name,
                            Uri.parse(originalVideo.videoUri),
                            highlightId,
                            !isOriginalVideoPathExist,
                            originalVideoFileName,
                        )
                    }

                    // Unlike FINISH and FAILURE, a missing game id or an unknown game throws from
                    // requireNotNull instead of returning null.
                    NotificationAction.SUPPORT -> {
                        val gameInfo = gameRepo.getGameInfo(requireNotNull(item.gameId))
                        NotificationListItem.Notification.NewHighlightGameSupportNotification(
                            id = item.id,
                            createdAt = item.createAt,
                            haveRead = item.haveRead == true,
                            gameId = requireNotNull(gameInfo).gameId,
                            gameName = gameInfo.name,
                        )
                    }

                    else -> null
                }
            }

            NotificationType.USER -> {
                return when (item.action) {
                    // Needs three things: the record's game id, the signed-in user's uid and that
                    // user's saved resume for the game. If any is absent the item is skipped
                    // rather than throwing.
                    NotificationAction.BANNED_ACHIEVEMENT -> {
                        val gameId = item.gameId
                        val uid = userSession.getCurrentUser()?.uid
                        if (gameId == null || uid == null) return null
                        val gameResume = gameResumeRepo.getGameResume(uid, gameId) ?: return null
                        NotificationListItem.Notification.AchievementViolationNotification(
                            id = item.id,
                            createdAt = item.createAt,
                            haveRead = item.haveRead == true,
                            gameResume = gameResume
                        )
                    }

                    // Built from the record alone, so no lookup can fail on this path.
                    NotificationAction.BANNED_IMAGE -> {
                        NotificationListItem.Notification.ProfileViolationNotification(
                            id = item.id,
                            createdAt = item.createAt,
                            haveRead = item.haveRead == true
                        )
                    }

                    else -> null
                }
            }

            NotificationType.FORUM -> {
                // The only branch that does not return: the sender profile becomes profile and
                // goes on to mapProfileNotification, so forum items combine sender details with
                // the record's post and comment fields.
                requireNotNull(retry(3) { userRepo.getUser(requireNotNull(item.senderId)) })
            }

            NotificationType.LEADERBOARD -> {
                return when (item.action) {
                    NotificationAction.TOP_TEN -> {
                        // A null rank or an unknown game throws; the rank is converted with toLong
                        // for the item.
                        val gameInfo = gameRepo.getGameInfo(requireNotNull(item.gameId))
                        NotificationListItem.Notification.LeaderboardTopRankNotification(
                            id = item.id,
                            createdAt = item.createAt,
                            haveRead = item.haveRead == true,
                            gameId = requireNotNull(gameInfo).gameId,
                            gameName = gameInfo.name,
                            rank = requireNotNull(item.rank).toLong()
                        )
                    }

                    else -> null
                }
            }
            NotificationType.YOUTUBE -> {
                return when (item.action) {
                    // Only SYNC is handled for this type; any other action yields no item.
                    NotificationAction.SYNC -> {
                        NotificationListItem.Notification.YTSyncSuccessNotification(
                            id = item.id,
                            createdAt = item.createAt,
                            haveRead = item.haveRead == true
                        )
                    }

                    else -> null
                }
            }

            NotificationType.SUBSCRIPTION -> {
                return when (item.action) {
                    // Grace period and on-hold map to the same payment error item, so the list
                    // shows them identically.
                    NotificationAction.IN_GRACE_PERIOD, NotificationAction.ON_HOLD -> {
                        NotificationListItem.Notification.PaymentErrorNotification(
                            id = item.id,
                            createdAt = item.createAt,
                            haveRead = item.haveRead == true
                        )
                    }
                    // RECOVERED gets its own item; any other subscription action is dropped.
                    NotificationAction.RECOVERED -> {
                        NotificationListItem.Notification.PaymentRecoverNotification(
                            id = item.id,
                            createdAt = item.createAt,
                            haveRead = item.haveRead == true
                        )
                    }
                    else -> null
                }
            }

            // Unknown records still produce a placeholder item with their id, time and read state
            // instead of being dropped.
            NotificationType.UNSUPPORTED -> {
                return NotificationListItem.Notification.UnsupportedNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true
                )
            }
        }
        // Reached only from the FORUM branch, since every other branch has already returned.
        return profile.mapProfileNotification(item)
    }

    /**
     * Runs with the sender profile as receiver, so uid, displayName, photoUrl, isSubscribed,
     * isOfficial and chatChannelId all come from the sender; actions not listed give null.
     */
    private suspend fun UserProfile.mapUserNotification(item: NotificationEntity): NotificationListItem.Notification? {
        return when (item.action) {
            NotificationAction.FOLLOW -> {
                NotificationListItem.Notification.UserFollowedNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    user = this,
                )
            }

            NotificationAction.PLAYING -> {
                // A playing notice needs a game id whose name the game repository knows, otherwise
                // the item is dropped; the record's channel id is passed on as is and may be null.
                val gameId = item.gameId ?: return null
                val gameName = gameRepo.getGameName(gameId) ?: return null
                val channelId = item.channelId

                NotificationListItem.Notification.UserPlayingNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = this.isSubscribed,
                    isUserOfficial = this.isOfficial,
                    gameName = gameName,
                    channelId = channelId
                )
            }

            NotificationAction.INVITE_RECEIVE -> {
                // The invite counts as accepted when the sender profile already has a chat channel
                // id; only when it has none is the friendship cache asked, because ||
                // short-circuits.
                val isFriend = chatChannelId != null || friendshipCache.isFriend(uid)
                NotificationListItem.Notification.UserInviteReceiveNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = this.isSubscribed,
                    isUserOfficial = this.isOfficial,
                    isAccepted = isFriend,
                )
            }

            // Unlike PLAYING, a missing channel id here throws IllegalStateException through error
            // instead of skipping the item.
            NotificationAction.INVITE_ACCEPT -> {
                NotificationListItem.Notification.UserInviteAcceptNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = this.isSubscribed,
                    isUserOfficial = this.isOfficial,
                    channelId = item.channelId
                        ?: error("channelId is null from INVITE_ACCEPT")
                )
            }

            // Every step on this path is strict: a missing channel id, message id or stored
            // message throws, and the message found is turned into preview text by
            // messagePlaceholder.format.
            NotificationAction.MESSAGE -> {
                val channelId = item.channelId
                    ?: error("channelId is null from MESSAGE")
                val messageId = item.messageId
                    ?: error("messageId is null from MESSAGE")
                val message = messageRepo.getMessage(channelId, messageId)
                    ?: error("message null from MESSAGE")
                val displayedText = messagePlaceholder.format(message)

                NotificationListItem.Notification.ChannelMessageNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = this.isSubscribed,
                    channelId = channelId,
                    previewMessage = displayedText
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * All four reel actions fetch the reel first and skip the item when it cannot be loaded;
     * sender fields come from the profile receiver.
     */
    private suspend fun UserProfile.mapReelNotification(item: NotificationEntity): NotificationListItem.Notification? {
        return when (item.action) {
            NotificationAction.REELS_LIKE -> {
                val reelData = fetchReel(item.reelsId) ?: return null
                // The mapper result is forced with !!, so a reel that loads but maps to null
                // throws NullPointerException instead of being skipped; the same holds for the
                // other reel actions.
                NotificationListItem.Notification.ReelLikedNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    reelId = reelData.reelId,
                    reelModel = reelDataToSimpleReelMapper.map(reelData)!!,
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = isSubscribed,
                    isUserOfficial = isOfficial,
                )
            }

            NotificationAction.REELS_POST -> {
                val reelData = fetchReel(item.reelsId) ?: return null
                // Filled like the liked item, plus the record's text passed through as
                // overlayText.
                NotificationListItem.Notification.ReelPostNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    reelId = reelData.reelId,
                    reelModel = reelDataToSimpleReelMapper.map(reelData)!!,
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = isSubscribed,
                    isUserOfficial = isOfficial,
                    overlayText = item.text,
                )
            }

            // requireNotNull on reelsId cannot fail here, since fetchReel already returned a reel
            // for that id; a missing comment id still throws. The reply user is built only when a
            // display name is present and takes the record's replyUserId as is.
            NotificationAction.REELS_COMMENT -> {
                val reelData = fetchReel(item.reelsId) ?: return null
                NotificationListItem.Notification.ReelCommentNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    content = item.content.orEmpty(),
                    reelsId = requireNotNull(item.reelsId),
                    commentId = requireNotNull(item.reelsCommentId),
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = isSubscribed,
                    isUserOfficial = isOfficial,
                    reelModel = reelDataToSimpleReelMapper.map(reelData)!!,
                    replyUser = item.replyUserDisplayName?.let {
                        ReplyUser(
                            id = item.replyUserId,
                            displayName = it,
                        )
                    },
                )
            }

            // Fields are filled the same way as for REELS_COMMENT; only the item class differs.
            NotificationAction.REELS_REPLY -> {
                val reelData = fetchReel(item.reelsId) ?: return null
                NotificationListItem.Notification.ReelCommentMentionNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    content = item.content.orEmpty(),
                    reelsId = requireNotNull(item.reelsId),
                    commentId = requireNotNull(item.reelsCommentId),
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = isSubscribed,
                    isUserOfficial = isOfficial,
                    reelModel = reelDataToSimpleReelMapper.map(reelData)!!,
                    replyUser = item.replyUserDisplayName?.let {
                        ReplyUser(
                            id = item.replyUserId,
                            displayName = it,
                        )
                    },
                )
            }

            else -> null
        }
    }

    /**
     * Returns null for a missing id or any failure from reelRepo.getReel, because requireNotNull
     * runs inside runCatching and its exception is caught too. A CancellationException is rethrown
     * so a cancelled coroutine stops instead of carrying on with a null reel.
     */
    private suspend fun fetchReel(reelsId: String?): ReelData? {
        return runCatching {
            reelRepo.getReel(requireNotNull(reelsId))
        }
        .onFailure { e ->
            if (e is CancellationException) throw e
            Timber.e("Failed to get reel, $e")
        }
        .getOrNull()
    }

    /**
     * Used only for FORUM records; post and comment fields come from the record and sender details
     * from the receiver. Missing banned flags count as not banned, and actions not listed give
     * null.
     */
    private fun UserProfile.mapProfileNotification(item: NotificationEntity): NotificationListItem.Notification? {
        return when (item.action) {
            // REPLY and COMMENT both need the forum item id and comment id and throw without them;
            // COMMENT differs in its item class and in also passing the post photo.
            NotificationAction.REPLY -> {
                NotificationListItem.Notification.CommentMentionNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    content = item.content.orEmpty(),
                    postId = requireNotNull(item.forumItemId),
                    commentId = requireNotNull(item.commentId),
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = isSubscribed,
                    isUserOfficial = isOfficial,
                    isPostBanned = item.isForumItemBanned ?: false,
                    isCommentBanned = item.isCommentBanned ?: false,
                    replyUser = item.replyUserDisplayName?.let { ReplyUser(item.replyUserId, it) },
                    linkUrl = item.linkUrl,
                )
            }
            NotificationAction.COMMENT -> {
                NotificationListItem.Notification.PostRepliedNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    content = item.content.orEmpty(),
                    postId = requireNotNull(item.forumItemId),
                    commentId = requireNotNull(item.commentId),
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = isSubscribed,
                    isUserOfficial = isOfficial,
                    postPhotoUrl = item.photoUrl,
                    isPostBanned = item.isForumItemBanned ?: false,
                    isCommentBanned = item.isCommentBanned ?: false,
                    replyUser = item.replyUserDisplayName?.let { ReplyUser(item.replyUserId, it) },
                    linkUrl = item.linkUrl,
                )
            }
            // LIKE is more lenient: a missing forum item id becomes an empty post id instead of
            // throwing, and no comment fields or reply user are read.
            NotificationAction.LIKE -> {
                NotificationListItem.Notification.PostLikedNotification(
                    id = item.id,
                    createdAt = item.createAt,
                    haveRead = item.haveRead == true,
                    postId = item.forumItemId.orEmpty(),
                    userId = uid,
                    userName = displayName,
                    userAvatarUrl = photoUrl,
                    isUserPremium = this.isSubscribed,
                    isUserOfficial = this.isOfficial,
                    postPhotoUrl = item.photoUrl,
                    isPostBanned = item.isForumItemBanned ?: false,
                )
            }
            else -> {
                null
            }
        }
    }
}
