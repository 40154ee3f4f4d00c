/*
 * Holds ready-made composable lambdas as fields of one object, so each is created once and then
 * reused. They cover a pull-to-refresh header, a spinner sized for a lazy list item, and sample
 * renderings of the user list and of one user item. lambda4 wraps lambda3 rather than repeating
 * the list call.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletons {
    /**
     * Only the state's isRefreshing flag reaches the header; the other fields of SwipeRefreshState
     * are not read.
     */
    internal val lambda1: @Composable (refreshState: SwipeRefreshState) -> Unit = {
        RefreshingHeader(it.isRefreshing)
    }

    /**
     * As a LazyItemScope extension this can be emitted as a list item; the 12.dp padding keeps the
     * spinner clear of neighbouring rows.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )

        }
    }

    /**
     * Uses the Following type with two empty lists and a Refresh(true) load state, so no user rows
     * are supplied.
     */
    internal val lambda3: @Composable () -> Unit = {
        UserList(
            FriendshipType.Following,
            persistentListOf(),
            persistentListOf(),
            Paginator.PagingState.LoadState.Refresh(true),
            false,
            true
        )
    }

    /**
     * Providing null for LocalOverscrollConfiguration turns off the overscroll effect for
     * everything composed inside, here the lambda3 list.
     */
    internal val lambda4: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides null
        ) {
            lambda3()
        }
    }

    /**
     * A fixed model with enableAction false and actionText null, so the item is built with actions
     * turned off and no action label.
     */
    internal val lambda5: @Composable () -> Unit = {
        UserItem(
            user = UserItemUiModel(
                uid = "SJSa552LbNRECXj9HvryBCRumvw2",
                nickname = "Jordan Lee",
                coverImageUri = "https://i.pravatar.cc/100",
                enableAction = false,
                isLoading = false,
                contentText = "2048",
                actionText = null,
                isDisabled = false
            )
        )
    }
}
