/*
 * Holds the notification center screen's state as an immutable value and offers transforms that
 * each return a new copy with every category's item list rewritten. Each transform maps every
 * entry of listPageStates, copies its itemList into a mutable list, collects the indices of
 * matching notifications, then edits or removes those entries and freezes the list again. Because
 * all categories are walked, the same notification held in several category lists receives the
 * same change. With an empty map, each transform yields an empty map.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.user.ListPageState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentHashMapOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentMap

/**
 * Defaults describe a logged-out screen on the ALL category with no loaded pages and no
 * announcements.
 */
data class NotificationCenterUiState(
    val isLoggedIn: Boolean = false,
    val isProgressing: Boolean = false,
    val category: NotificationCategory = NotificationCategory.ALL,
    val listPageStates: ImmutableMap<NotificationCategory, ListPageState<NotificationListItem>> = persistentHashMapOf(),
    val announcements: ImmutableList<AnnouncementInfo> = persistentListOf(),
) {
    /**
     * Sets isFollowing on the embedded user of every follow notification whose user uid equals
     * userId, in every category. Other item types and other users are copied unchanged. With no
     * match, the content is equal but the collections are new.
     */
    fun updateUserFollowState(
        userId: String,
        following: Boolean
    ) = copy(
        listPageStates = listPageStates.map { (k, v) ->
            k to v.copy(
                itemList = v.itemList.toMutableList().apply {
                    // Indices are gathered before any write. Replacing by index keeps the list
                    // size, so forward order is fine here. The cast below cannot fail, since each
                    // index passed the same type check.
                    withIndex().mapNotNull { (i, e) ->
                        if (e is NotificationListItem.Notification.UserFollowedNotification) {
                            if (e.user.uid == userId) {
                                i
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }.forEach { i ->
                        (this[i] as NotificationListItem.Notification.UserFollowedNotification).let { item ->
                            this[i] = item.copy(
                                user = item.user.copy(isFollowing = following)
                            )
                        }
                    }
                }.toImmutableList()
            )
        }.toMap().toPersistentMap()
    )

    /**
     * Same walk as updateUserFollowState, but it matches invite notifications by their own userId
     * field and sets isAccepted on each match.
     */
    fun updateUserInviteReceiveState(
        userId: String,
        isAccepted: Boolean
    ) = copy(
        listPageStates = listPageStates.map { (k, v) ->
            k to v.copy(
                itemList = v.itemList.toMutableList().apply {
                    withIndex().mapNotNull { (i, e) ->
                        if (e is NotificationListItem.Notification.UserInviteReceiveNotification) {
                            if (e.userId == userId) {
                                i
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }.forEach { i ->
                        (this[i] as NotificationListItem.Notification.UserInviteReceiveNotification).let { item ->
                            this[i] = item.copy(isAccepted = isAccepted)
                        }
                    }
                }.toImmutableList()
            )
        }.toMap().toPersistentMap()
    )

    /**
     * Matches any Notification subtype by id, so one call marks it read wherever it appears. List
     * items that are not a Notification are skipped. Calling it again leaves haveRead true.
     */
    fun updateNotificationReadState(
        id: String
    ) = copy(
        listPageStates = listPageStates.map { (k, v) ->
            k to v.copy(
                itemList = v.itemList.toMutableList().apply {
                    withIndex().mapNotNull { (i, e) ->
                        if (e is NotificationListItem.Notification) {
                            if (e.id == id) {
                                i
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }.forEach { i ->
                        (this[i] as NotificationListItem.Notification).let { item ->
                            this[i] = item.copy(haveRead = true)
                        }
                    }
                }.toImmutableList()
            )
        }.toMap().toPersistentMap()
    )

    /**
     * Drops every invite notification from userId out of every category, so the list shrinks. For
     * example, matches at indices [1, 3] are removed as 3 then 1. Going forward instead would
     * remove 1 and then hit the item that was at index 4.
     */
    fun removeInviter(
        userId: String
    ) = copy(
        listPageStates = listPageStates.map { (k, v) ->
            k to v.copy(
                itemList = v.itemList.toMutableList().apply {
                    withIndex().mapNotNull { (i, e) ->
                        if (e is NotificationListItem.Notification.UserInviteReceiveNotification) {
                            if (e.userId == userId) {
                                i
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }.reversed().forEach { i ->
                        // Highest index first so earlier removals don't shift later ones
                        this.removeAt(i)
                    }
                }.toImmutableList()
            )
        }.toMap().toPersistentMap()
    )

    /**
     * Only clears the chat channel id (the friend mark) on follow notifications. isSubscribed is left as it was.
     */
    fun deleteUserFriend(
        userId: String
    ) = copy(
        listPageStates = listPageStates.map { (k, v) ->
            k to v.copy(
                itemList = v.itemList.toMutableList().apply {
                    // Matches follow notifications by user uid, as updateUserFollowState does, and
                    // sets chatChannelId to null on each match.
                    withIndex().mapNotNull { (i, e) ->
                        if (e is NotificationListItem.Notification.UserFollowedNotification) {
                            if (e.user.uid == userId) {
                                i
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }.forEach { i ->
                        (this[i] as NotificationListItem.Notification.UserFollowedNotification).let { item ->
                            this[i] = item.copy(
                                user = item.user.copy(chatChannelId = null)
                            )
                        }
                    }
                }.toImmutableList()
            )
        }.toMap().toPersistentMap()
    )
}
