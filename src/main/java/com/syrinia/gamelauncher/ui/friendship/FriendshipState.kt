/*
 * Immutable UI state for a user's friends, fans and followings, with profile, game tags, sign-in
 * state and pending friend invites. Updates are made by copying, so the lists use immutable
 * collections, and all three start empty.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Each list pairs with its own nullable load state, null by default, so the paging of each is
 * tracked on its own. The friend limit defaults to 10, and the accepting and rejecting ids stay
 * null when no such action is set.
 */
data class FriendshipState(
    val userId: String,
    val initialType: FriendshipType,
    val isUserMe: Boolean,
    val friendLoadState: Paginator.PagingState.LoadState? = null,
    val followingLoadState: Paginator.PagingState.LoadState? = null,
    val fansLoadState: Paginator.PagingState.LoadState? = null,
    val friends: ImmutableList<UserItemUiModel> = persistentListOf(),
    val fans: ImmutableList<UserItemUiModel> = persistentListOf(),
    val followings: ImmutableList<UserItemUiModel> = persistentListOf(),
    val userProfile: UserProfile? = null,
    val gameTags: ImmutableList<GameTag> = persistentListOf(),
    val userState: UserState = UserState.NotSignedIn(),
    val friendInvites: ImmutableList<InviterModel> = persistentListOf(),
    val friendInviteCount: Long = 0,
    val friendLimit: Int = 10,
    val isProgressing: Boolean = false,
    val acceptingUserId: String? = null,
    val rejectingUserId: String? = null,
)
