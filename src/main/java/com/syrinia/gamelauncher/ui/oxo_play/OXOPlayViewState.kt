/*
 * Screen state: the game list, the paging load state, the user state and install statuses keyed by
 * string. Defaults are an empty list, a null load state, not signed in and an empty map.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OXOPlayViewState(
    val games: ImmutableList<OXOPlayGameUiModel> = persistentListOf(),
    val loadState: Paginator.PagingState.LoadState? = null,
    val userState: UserState = UserState.NotSignedIn(),
    val installStatusMap: Map<String, InstallStatus> = emptyMap()
)
