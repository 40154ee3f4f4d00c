/*
 * Enumerates notification sources: forum, friendship, leaderboard, YouTube and subscription.
 */
package com.syrinia.core_repo.api.response;

public enum NotificationType {
   FORUM,
   FRIENDSHIP,
   LEADERBOARD,
   YOUTUBE,
   SUBSCRIPTION;
}
