package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@Composable
fun NotificationPagerContent(
    state: NotificationCenterUiState,
    scope: CoroutineScope,
    sheetState: BottomSheetState,
    categories: PersistentList<NotificationCategory>,
    index: Int,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    listener: OnNotificationItemClickListener,
) {
    if (!state.isLoggedIn) {
        // Sign-in prompt shown to logged-out users
        StatusScreen(
            title = stringResource(id = R.string.notification_login_hint),
            titleStyle = OXOTheme.typography.body3.copy(lightGrey),
            artwork = {
                Image(
                    painter = painterResource(id = R.drawable.ic_notification_login),
                    contentDescription = null,
                )
            },
            actionText = stringResource(id = R.string.string_sign_in),
            actionCallback = remember(scope, sheetState) { { scope.launch { sheetState.expand() }; Unit } },
        )
        return
    }

    val pageState = state.listPageStates[categories[index]]
    val isRefreshing = pageState?.pagingLoadState?.isRefreshing ?: false

    SwipeRefreshLayout(
        refreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        dragMultiplier = 1.5f,
        indicator = { CircularProgressIndicator() },
    ) {
        NotificationList(
            notifications = pageState?.itemList ?: persistentListOf(),
            loadState = pageState?.pagingLoadState,
            refreshing = isRefreshing,
            onLoadMore = onLoadMore,
            onRefresh = onRefresh,
            onClickListener = listener,
        )
    }
}
