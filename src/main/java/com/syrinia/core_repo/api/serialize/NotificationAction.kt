package com.syrinia.core_repo.api.serialize

/** What a notification reports; the wire name is the constant's name (see NotificationActionAdapter). */
enum class NotificationAction {
    REPLY, LIKE, COMMENT, FOLLOW, BANNED_IMAGE, BANNED_ACHIEVEMENT, TOP_TEN, FAILURE, FINISH, SYNC, SUPPORT,
    IN_GRACE_PERIOD, RECOVERED, ON_HOLD, INVITE_ACCEPT, INVITE_RECEIVE, MESSAGE, PLAYING, REELS_LIKE, REELS_COMMENT,
    REELS_REPLY, REELS_POST, UNSUPPORTED
}
