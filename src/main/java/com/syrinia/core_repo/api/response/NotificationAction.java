/*
 * Enumerates notification actions, from social events to subscription states and playing.
 */
package com.syrinia.core_repo.api.response;

public enum NotificationAction {
   COMMENT,
   LIKE,
   FOLLOW,
   TOP_TEN,
   SYNC,
   IN_GRACE_PERIOD,
   ON_HOLD,
   RECOVERED,
   PLAYING;
}
