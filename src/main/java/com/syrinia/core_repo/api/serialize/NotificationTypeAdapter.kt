/*
 * Moshi adapter mapping notification-type strings to the NotificationType of the same name on
 * NotificationTypeQualifier fields.
 */
package com.syrinia.core_repo.api.serialize

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@StabilityInferred(parameters = 1)
class NotificationTypeAdapter {
    @FromJson
    @NotificationTypeQualifier
    fun fromJson(notificationType: String): NotificationType {
        // Strings outside the eight listed, including other casings of them, read as UNSUPPORTED.
        // A new NotificationType constant needs a branch here added by hand.
        return when (notificationType) {
            "FRIENDSHIP" -> NotificationType.FRIENDSHIP
            "SUBSCRIPTION" -> NotificationType.SUBSCRIPTION
            "USER" -> NotificationType.USER
            "YOUTUBE" -> NotificationType.YOUTUBE
            "FORUM" -> NotificationType.FORUM
            "LEADERBOARD" -> NotificationType.LEADERBOARD
            "HIGHLIGHT" -> NotificationType.HIGHLIGHT
            "REELS" -> NotificationType.REELS
            else -> NotificationType.UNSUPPORTED
        }
    }

    @ToJson
    fun toJson(@NotificationTypeQualifier notificationType: NotificationType): String {
        // Exhaustive over NotificationType, so a new constant breaks compilation until it is
        // mapped. UNSUPPORTED writes "UNSUPPORTED", which reads back as UNSUPPORTED through the
        // fallback.
        return when (notificationType) {
            NotificationType.FORUM -> "FORUM"
            NotificationType.FRIENDSHIP -> "FRIENDSHIP"
            NotificationType.SUBSCRIPTION -> "SUBSCRIPTION"
            NotificationType.USER -> "USER"
            NotificationType.UNSUPPORTED -> "UNSUPPORTED"
            NotificationType.YOUTUBE -> "YOUTUBE"
            NotificationType.LEADERBOARD -> "LEADERBOARD"
            NotificationType.HIGHLIGHT -> "HIGHLIGHT"
            NotificationType.REELS -> "REELS"
        }
    }
}
