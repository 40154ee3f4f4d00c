/*
 * Models the rows of a notification list as one sealed hierarchy. Notification subclasses carry
 * the data for each kind of event, and TimeRangeDivider subclasses are header rows placed between
 * them. Every row has an id, and notifications also have a creation time and a read flag. A read
 * flag changes by building a new instance through copy(haveRead), which keeps every other field.
 * TimeRangeDivider.from maps a creation time to the Today, ThisMonth or Earlier header.
 */
package com.syrinia.gamelauncher.ui.notification

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Tells Compose that these objects never change once built, so an updated row must arrive as a new
 * instance, such as the one copy(haveRead) returns.
 */
@Immutable
sealed class NotificationListItem {
    /**
     * Divider kinds fill this with a fixed default value, so their id is the same for every
     * instance of a kind.
     */
    abstract val id: String

    sealed class Notification : NotificationListItem() {
        abstract val createdAt: ZonedDateTime
        /**
         * Of the fields every notification has, this is the one the base type lets a caller change
         * without knowing the subclass.
         */
        abstract val haveRead: Boolean
        /**
         * Lets a caller set the read flag on any Notification without a when over its subclasses.
         * Most implementations return their own data class, which is allowed because an override
         * may narrow its return type.
         */
        abstract fun copy(haveRead: Boolean): Notification

        data class PostLikedNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val postId: String,
            val postPhotoUrl: String?,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val isPostBanned: Boolean,
        ) : Notification() {
            /**
             * Naming id selects the generated data-class copy, because this one-parameter override
             * has no id parameter. A call naming only haveRead would also match this override
             * itself. id is passed its current value, and the fields left unnamed keep theirs.
             */
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * Has no fields beyond the shared ones. PaymentErrorNotification,
         * ProfileViolationNotification, PaymentRecoverNotification and UnsupportedNotification are
         * the same.
         */
        data class YTSyncSuccessNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * HighlightNotification holds only highlightId, while this variant also carries the game,
         * the video Uri and file name, and isFileMissing.
         */
        data class HighlightFailureNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val gameId: String,
            val gameName: String,
            val videoUri: Uri,
            val highlightId: Long,
            val isFileMissing: Boolean,
            val videoFilename: String,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class HighlightNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val highlightId: Long,
        ) : Notification() {
            /**
             * Declares Notification as its return type, while most siblings let the concrete class
             * be inferred. Both forms satisfy the abstract signature.
             */
            override fun copy(haveRead: Boolean): Notification =
                copy(id = id, haveRead = haveRead)
        }

        data class PaymentErrorNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class ProfileViolationNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class AchievementViolationNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val gameResume: GameResume,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class PaymentRecoverNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class NewHighlightGameSupportNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val gameId: String,
            val gameName: String,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class LeaderboardTopRankNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val gameId: String,
            val gameName: String,
            val rank: Long,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * replyUser and linkUrl default to null when a builder omits them, and copy(haveRead)
         * keeps whatever values were set.
         */
        data class PostRepliedNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val content: String,
            val postId: String,
            val postPhotoUrl: String?,
            val commentId: String,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val isPostBanned: Boolean,
            val isCommentBanned: Boolean,
            val replyUser: ReplyUser? = null,
            val linkUrl: String? = null,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * Has the same fields as PostRepliedNotification except postPhotoUrl.
         */
        data class CommentMentionNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val content: String,
            val postId: String,
            val commentId: String,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val isPostBanned: Boolean,
            val isCommentBanned: Boolean,
            val replyUser: ReplyUser? = null,
            val linkUrl: String? = null,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * Holds a whole UserProfile instead of the flat userId, userName and avatar fields that
         * the other user-based notifications use.
         */
        data class UserFollowedNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val user: UserProfile,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * isAccepted defaults to false and copy(haveRead) leaves it as it was. Changing it needs
         * the generated copy with isAccepted named.
         */
        data class UserInviteReceiveNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val isAccepted: Boolean = false,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class UserInviteAcceptNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val channelId: String,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * channelId is nullable here, while UserInviteAcceptNotification and
         * ChannelMessageNotification require one.
         */
        data class UserPlayingNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val gameName: String,
            val channelId: String?,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * Has isUserPremium but no isUserOfficial, unlike the other notifications with flat user
         * fields.
         */
        data class ChannelMessageNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val channelId: String,
            val previewMessage: String,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class ReelLikedNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val reelId: String,
            val reelModel: SimpleReelModel,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class ReelPostNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val reelId: String,
            val reelModel: SimpleReelModel,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val overlayText: String? = null,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * Names its reel id reelsId, while ReelLikedNotification and ReelPostNotification use
         * reelId. Code that reads the reel id must therefore match on the subclass.
         */
        data class ReelCommentNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val content: String,
            val reelsId: String,
            val reelModel: SimpleReelModel,
            val commentId: String,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val replyUser: ReplyUser? = null,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        /**
         * Same fields as ReelCommentNotification.
         */
        data class ReelCommentMentionNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val content: String,
            val reelsId: String,
            val reelModel: SimpleReelModel,
            val commentId: String,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isUserOfficial: Boolean,
            val replyUser: ReplyUser? = null,
        ) : Notification() {
            override fun copy(haveRead: Boolean) =
                copy(id = id, haveRead = haveRead)
        }

        data class UnsupportedNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
        ) : Notification() {
            override fun copy(haveRead: Boolean): Notification =
                copy(id = id, haveRead = haveRead)
        }
    }

    // add a sealed class for handling adding the separator
    sealed class TimeRangeDivider : NotificationListItem() {
        companion object {
            /**
             * Picks the header for a timestamp by checking it against the system clock, and the
             * checks run in order.
             */
            fun from(
                dateTime: ZonedDateTime,
            ): TimeRangeDivider {
                // Measured from dateTime to now, so a past time gives a positive duration and a
                // future time gives a negative one.
                val duration = Duration.between(dateTime, ZonedDateTime.now())
                // toHours drops the remainder, so 23 h 59 min ago gives 23 and counts as Today.
                // This is a rolling 24-hour window, not the calendar day, so 23:00 last night seen
                // at 09:00 is Today. A negative duration from a future time is also under 24 and
                // lands here.
                return if (duration.toHours() < 24) {
                    Today()
                } else if (dateTime.isAfter(ZonedDateTime.now().minusMonths(1))) {
                    ThisMonth()
                } else {
                    // Also taken when dateTime equals the cutoff exactly, because isAfter is
                    // strict.
                    Earlier()
                }
            }
        }

        /**
         * Because the id is fixed, all Today instances are equal under data-class equality, and
         * their id differs from the ThisMonth and Earlier ids. A new divider kind needs its own
         * value to stay distinct by id.
         */
        data class Today(override val id: String = "TODAY") : TimeRangeDivider()

        data class ThisMonth(override val id: String = "MONTH") : TimeRangeDivider()

        /**
         * Any timestamp at least a calendar month old gets this header.
         */
        data class Earlier(override val id: String = "EARLIER") : TimeRangeDivider()
    }
}
