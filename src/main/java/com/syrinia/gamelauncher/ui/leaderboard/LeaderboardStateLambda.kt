/*
 * Chooses which leaderboard screen to show from the UI state: loading, error, a sign-in prompt, or
 * the full board. The full board is wrapped in pull-to-refresh. All callbacks and both mutable
 * states are passed through to LeaderboardBoxLambda. A pull refresh re-sends the currently
 * selected card with the refresh flag set to true.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LeaderboardStateLambda(val uiState: LeaderboardUiState, val onBack: () -> Unit, val scope: CoroutineScope, val signInSheetState: BottomSheetState, val onGameCardSelected: (GameCard, Boolean) -> Unit, val selectedIndex: MutableIntState, val onGameClick: (GameInfo) -> Unit, val onRefresh: () -> Unit, val onBoardSelected: (String, Int) -> Unit, val detailSheetState: BottomSheetState, val onBoardExpandToggle: (String, Boolean) -> Unit, val onBoardItemClick: (String, Long, String) -> Unit, val onBoardItemLongClick: (String, Long, String) -> Unit, val selectedBoardId: MutableState<String>) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Branches are tested in order, so loading wins over an error. If isLoading and hasError
        // are both true, the loading screen is shown.
        when {
            uiState.isLoading -> LoadingScreen(stringResource(id = R.string.string_loading))

            uiState.hasError -> ErrorStatusScreen(onRefresh = onBack)
            // Comparing with true sends a null user state to the else branch, which shows the
            // board.
            uiState.userState?.isNotSignedInOrInitialized == true -> {
                // Keyed on Unit, this logs once each time the branch enters composition, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    LogLeaderboardScreenView()
                }
                // The action callback is remembered on scope and sheet state. It opens the sign-in
                // sheet in a coroutine because expand suspends.
                StatusScreen(title = stringResource(id = R.string.sign_in_now), lottieSpec = LottieCompositionSpec.RawRes(R.raw.champion), message = stringResource(id = R.string.sign_in_hint_leaderboard), actionText = stringResource(id = R.string.string_sign_in), actionCallback = remember(scope, signInSheetState) {
                    // 登录弹出层
                    { scope.launch { signInSheetState.expand() } }
                })
            }

            else -> SwipeRefreshLayout(refreshing = uiState.isRefreshing, onRefresh = {
                // 下拉刷新当前选中的游戏卡片
                uiState.gameCardList.getOrNull(selectedIndex.intValue)?.let { onGameCardSelected.invoke(it, true) }
            }, dragMultiplier = 1.5f, indicator = {}) {
                // indicator is empty, so the layout draws no spinner of its own. An out-of-range
                // selected index makes a pull do nothing.
                LeaderboardBoxLambda(padding = padding,
                    uiState = uiState,
                    scope = scope,
                    signInSheetState = signInSheetState,
                    onGameCardSelected = onGameCardSelected,
                    onGameClick = onGameClick,
                    onRefresh = onRefresh,
                    onBoardSelected = onBoardSelected,
                    detailSheetState = detailSheetState,
                    onBoardExpandToggle = onBoardExpandToggle, onBoardItemClick = onBoardItemClick, onBoardItemLongClick = onBoardItemLongClick,
                    selectedIndex = selectedIndex,
                    selectedBoardId = selectedBoardId
                ).invoke()
            }
        }
    }
}
