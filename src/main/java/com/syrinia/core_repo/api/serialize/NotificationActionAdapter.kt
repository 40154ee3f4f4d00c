/*
 * Moshi adapter pairing each notification-action string with the NotificationAction of the same
 * name, for NotificationActionQualifier fields. Reading is open-ended and writing is exhaustive:
 * fromJson lists the known strings and sends everything else to UNSUPPORTED, while toJson must
 * name every constant.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class NotificationActionAdapter {

    @FromJson
    @NotificationActionQualifier
    fun fromJson(notificationAction: String): NotificationAction {
        // A string not listed here, including a lowercase variant such as "like", reads as
        // UNSUPPORTED. A new constant therefore needs a branch here added by hand, because the
        // compiler will not flag its absence.
        return when (notificationAction) {
            "REPLY" -> NotificationAction.REPLY
            "LIKE" -> NotificationAction.LIKE
            "COMMENT" -> NotificationAction.COMMENT
            "FOLLOW" -> NotificationAction.FOLLOW
            "BANNED_IMAGE" -> NotificationAction.BANNED_IMAGE
            "BANNED_ACHIEVEMENT" -> NotificationAction.BANNED_ACHIEVEMENT
            "TOP_TEN" -> NotificationAction.TOP_TEN
            "FAILURE" -> NotificationAction.FAILURE
            "FINISH" -> NotificationAction.FINISH
            "SYNC" -> NotificationAction.SYNC
            "SUPPORT" -> NotificationAction.SUPPORT
            "IN_GRACE_PERIOD" -> NotificationAction.IN_GRACE_PERIOD
            "RECOVERED" -> NotificationAction.RECOVERED
            "ON_HOLD" -> NotificationAction.ON_HOLD
            "INVITE_ACCEPT" -> NotificationAction.INVITE_ACCEPT
            "INVITE_RECEIVE" -> NotificationAction.INVITE_RECEIVE
            "MESSAGE" -> NotificationAction.MESSAGE
            "PLAYING" -> NotificationAction.PLAYING
            "REELS_LIKE" -> NotificationAction.REELS_LIKE
            "REELS_COMMENT" -> NotificationAction.REELS_COMMENT
            "REELS_REPLY" -> NotificationAction.REELS_REPLY
            "REELS_POST" -> NotificationAction.REELS_POST
            else -> NotificationAction.UNSUPPORTED
        }
    }

    @ToJson
    fun toJson(@NotificationActionQualifier notificationAction: NotificationAction): String {
        // This when is exhaustive, so adding a NotificationAction constant stops compilation until
        // it gets a string. Each string equals the constant's name, so an action written here and
        // read back returns the same constant. UNSUPPORTED writes "UNSUPPORTED", which has no read
        // branch of its own but still lands on UNSUPPORTED through the fallback.
        return when (notificationAction) {
            NotificationAction.REPLY -> "REPLY"
            NotificationAction.LIKE -> "LIKE"
            NotificationAction.COMMENT -> "COMMENT"
            NotificationAction.FOLLOW -> "FOLLOW"
            NotificationAction.FAILURE -> "FAILURE"
            NotificationAction.TOP_TEN -> "TOP_TEN"
            NotificationAction.FINISH -> "FINISH"
            NotificationAction.SYNC -> "SYNC"
            NotificationAction.SUPPORT -> "SUPPORT"
            NotificationAction.IN_GRACE_PERIOD -> "IN_GRACE_PERIOD"
            NotificationAction.RECOVERED -> "RECOVERED"
            NotificationAction.ON_HOLD -> "ON_HOLD"
            NotificationAction.INVITE_ACCEPT -> "INVITE_ACCEPT"
            NotificationAction.INVITE_RECEIVE -> "INVITE_RECEIVE"
            NotificationAction.MESSAGE -> "MESSAGE"
            NotificationAction.PLAYING -> "PLAYING"
            NotificationAction.REELS_LIKE -> "REELS_LIKE"
            NotificationAction.REELS_COMMENT -> "REELS_COMMENT"
            NotificationAction.REELS_REPLY -> "REELS_REPLY"
            NotificationAction.REELS_POST -> "REELS_POST"
            NotificationAction.UNSUPPORTED -> "UNSUPPORTED"
            NotificationAction.BANNED_IMAGE -> "BANNED_IMAGE"
            NotificationAction.BANNED_ACHIEVEMENT -> "BANNED_ACHIEVEMENT"
        }
    }
}
