/*
 * Holds the immutable UI state of the friend list screen and is updated through copy(). The
 * defaults give empty friend and invite lists, no load state, zero invites, a friend limit of 10
 * and no progress flag.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FriendListViewState(
    val friendLoadState: Paginator.PagingState.LoadState? = null,
    val friends: ImmutableList<UserItemUiModel> = persistentListOf(),
    val friendInvites: ImmutableList<InviterModel> = persistentListOf(),
    val friendInviteCount: Long = 0,
    val friendLimit: Int = 10,
    val acceptingUserId: String? = null,
    val rejectingUserId: String? = null,
    val isProgressing: Boolean = false,
    val userState: UserState? = null,
)
