/*
 * Renders UserList for the Following type with empty user and block lists, a Refresh load state
 * and onboarding shown, and no-op callbacks.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.collections.immutable.persistentListOf

@Composable
fun UserListPreview() {
    UserList(
        type = FriendshipType.Following,
        models = persistentListOf(),
        blocks = persistentListOf(),
        state = Paginator.PagingState.LoadState.Refresh(true, false),
        showOnboarding = true,
        onUiEvent = { },
        onLoadMore = { },
    )
}
