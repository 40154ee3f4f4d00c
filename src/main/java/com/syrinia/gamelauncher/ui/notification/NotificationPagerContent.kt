package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.launcher.callbacks.SheetOpener
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope

class NotificationPagerContent(
    private val state: NotificationCenterUiState,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val categories: PersistentList<NotificationCategory>,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val listener: OnNotificationItemClickListener,
) : @Composable ((PagerScope, Int) -> Unit) {

    @Composable
    override fun invoke(pagerScope: PagerScope, index: Int) {
        if (!state.isLoggedIn()) {
            // Sign-in prompt shown to logged-out users
            StatusScreen(
                message = stringResource(id = R.string.notification_login_hint),
                textStyle = OXOTheme.typography.body3.copy(lightGrey),
                textPadding = 12.dp,
                icon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_notification_login),
                        contentDescription = null,
                    )
                },
                actionButtonText = stringResource(id = R.string.string_sign_in),
                actionButtonClick = remember(scope, sheetState) { SheetOpener(1, sheetState, scope) },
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
            NotificationListContent(
                pageState = pageState,
                onLoadMore = onLoadMore,
                onRefresh = onRefresh,
                listener = listener,
            )
        }
    }
}
