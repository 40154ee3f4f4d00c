package com.syrinia.core_repo.api.serialize

/** Area a notification comes from; the wire name is the constant's name (see NotificationTypeAdapter). */
enum class NotificationType { FRIENDSHIP, SUBSCRIPTION, USER, YOUTUBE, FORUM, LEADERBOARD, HIGHLIGHT, REELS, UNSUPPORTED }
