/*
 * Models the rows of a notification list as one sealed hierarchy. Notification rows carry a
 * creation time and a read flag, and divider rows group them by age. Each notification variant
 * provides a copy that changes only the read flag, so callers can toggle read state through the
 * Notification base type without knowing the concrete variant. TimeRangeDivider.from maps a
 * notification time to the divider for its age bucket, measured against the clock at the moment of
 * the call. All items share an id field, and dividers default to fixed ids, so every instance of
 * one divider type has the same id.
 */
package com.syrinia.core_repo.notification

import androidx.compose.runtime.Immutable
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Immutable tells Compose that instances do not change after construction, so it can skip
 * recomposing when an equal item is passed again.
 */
@Immutable
sealed class NotificationListItem {
    abstract val id: String

    sealed class Notification : NotificationListItem() {

        abstract val createdAt: ZonedDateTime

        abstract val haveRead: Boolean

        /**
         * Returns a new item of the same concrete variant with every field kept except haveRead,
         * letting list code flip read state on any variant.
         */
        abstract fun copy(haveRead: Boolean): Notification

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
            val isUserPremium: Boolean
        ) : Notification() {

            /**
             * Passing id by name makes this call resolve to the data class's generated copy rather
             * than this one-argument override, which would otherwise call itself without end; the
             * other variants rely on the same resolution.
             */
            override fun copy(haveRead: Boolean): Notification = copy(id = id, haveRead = haveRead)
        }

        data class PostLikedNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val postId: String,
            val postPhotoUrl: String?,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean
        ) : Notification() {

            override fun copy(haveRead: Boolean): Notification = copy(id = id, haveRead = haveRead)
        }

        data class UserFollowedNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val isFollowedUser: Boolean
        ) : Notification() {

            override fun copy(haveRead: Boolean): Notification = copy(id = id, haveRead = haveRead)
        }

        data class UserPlayingNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val userId: String,
            val userName: String,
            val userAvatarUrl: String?,
            val isUserPremium: Boolean,
            val gameName: String
        ) : Notification() {

            override fun copy(haveRead: Boolean): Notification = copy(id = id, haveRead = haveRead)
        }

        data class LeaderboardTopRankNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean,
            val gameId: String,
            val gameName: String,
            val rank: Long
        ) : Notification() {

            override fun copy(haveRead: Boolean): Notification = copy(id = id, haveRead = haveRead)
        }

        data class YTSyncSuccessNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean
        ) : Notification() {

            override fun copy(haveRead: Boolean): Notification = copy(id = id, haveRead = haveRead)
        }

        data class PaymentRecoverNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean
        ) : Notification() {

            override fun copy(haveRead: Boolean): Notification = copy(id = id, haveRead = haveRead)
        }

        data class PaymentErrorNotification(
            override val id: String,
            override val createdAt: ZonedDateTime,
            override val haveRead: Boolean
        ) : Notification() {

            override fun copy(haveRead: Boolean): Notification = copy(id = id, haveRead = haveRead)
        }
    }

    /**
     * Dividers carry no time of their own; they only label the group of notifications that follows
     * them.
     */
    sealed class TimeRangeDivider: NotificationListItem() {

        data class Today(
            override val id: String = "TODAY"
        ) : TimeRangeDivider()

        data class ThisMonth(
            override val id: String = "MONTH"
        ) : TimeRangeDivider()

        data class Earlier(
            override val id: String = "EARLIER"
        ) : TimeRangeDivider()

        companion object {

            /**
             * Reads the system clock on every call, so the same dateTime can fall into a different
             * bucket later.
             */
            fun from(dateTime: ZonedDateTime): TimeRangeDivider {
                val now = ZonedDateTime.now()
                // The duration is negative when dateTime is later than now, and such times fall
                // into Today.
                val duration = Duration.between(dateTime, now)

                // Both toHours and toDays truncate, so 23h59m still counts as Today. For example,
                // a time 30 hours ago gives toHours 30 and toDays 1, so it becomes ThisMonth; 8
                // days ago becomes Earlier.
                return if (duration.toHours() < 24) {
                    Today()
                } else if (duration.toDays() < 7) {
                    ThisMonth()
                } else {
                    Earlier()
                }
            }
        }
    }
}
