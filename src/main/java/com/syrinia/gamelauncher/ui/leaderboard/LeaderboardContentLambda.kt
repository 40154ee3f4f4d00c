/*
 * Renders the leaderboard body: a game-card carousel above a pager of board groups, with a sign-in
 * mask drawn over both when the user is not a credential user. Both components read one shared
 * selectedIndex and write back to it, so swiping either one moves the other. An effect keyed on
 * that index reports the visible card upward without a refresh. Tapping a board records its id in
 * selectedBoardId before the detail sheet is expanded, and the pager's swipe flag decides whether
 * the board area takes the remaining height.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Main content area for leaderboard screen.
 * 排行榜页面主内容
 * 游戏卡片轮播和游戏排行榜
 */
class LeaderboardContentLambda(val uiState: LeaderboardUiState, val scope: CoroutineScope, val signInSheetState: BottomSheetState, val onGameCardSelected: (GameCard, Boolean) -> Unit, val onGameClick: (GameInfo) -> Unit, val onRefresh: () -> Unit, val onBoardSelected: (String, Int) -> Unit, val detailSheetState: BottomSheetState, val onBoardExpandToggle: (String, Boolean) -> Unit, val onBoardItemClick: (String, Long, String) -> Unit, val onBoardItemLongClick: (String, Long, String) -> Unit, val selectedIndex: MutableIntState, val selectedBoardId: MutableState<String>) {
@Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        val carouselSwiping = remember { mutableStateOf(false) }
        val scrollState = remember(carouselSwiping.value) {
            // 滑动状态变化时重建，滚动位置回到顶部
            ScrollState(initial = 0)
        }
        LaunchedEffect(carouselSwiping.value) {
        }
        // The column fills the parent box. Vertical scrolling is attached only for credential
        // users; for anyone else the column stays fixed under the mask drawn after it.
        Column(
            modifier = with(boxScope) { Modifier.matchParentSize() }
                .conditional(uiState.userState?.isCredentialUser == true) { verticalScroll(state = scrollState) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading intValue here ties this composition scope to the index, so the effect below
            // restarts on every page change.
            val cardKey = selectedIndex.intValue
            // The effect also restarts when the card list changes. getOrNull keeps an out-of-range
            // index quiet: an index of 2 with a two-card list calls nothing.
            LaunchedEffect(cardKey, uiState.gameCardList) {
                // 滑过来的游戏卡片信息
                // UI层只处理滑动不触发刷新
                uiState.gameCardList.getOrNull(selectedIndex.intValue)?.let { onGameCardSelected.invoke(it, false) }
            }
            // The carousel only writes the new page into selectedIndex. The effect above then
            // notifies the caller.
            GameCardCarousel(gameCards = uiState.gameCardList, page = selectedIndex.intValue, onPageChange = { index ->
                selectedIndex.intValue = index
            }, onCardClick = onGameClick, onPrefetch = onRefresh)
            // Arguments are positional, so their order must match GameBoardGroupPager's
            // parameters. Its page callback writes the same selectedIndex the carousel uses.
            GameBoardGroupPager(
                uiState.gameCardList,
                uiState.boardMap,
                uiState.boardExpandState,
                uiState.userState,
                // 未滑动时排行榜占满剩余高度
                Modifier.conditional(!carouselSwiping.value) { weight(1f) },
                { page -> selectedIndex.intValue = page },
                onBoardSelected,
                { boardId ->
                    // 记录选中的榜单并打开详情弹层
                    selectedBoardId.value = boardId
                    // expand is a suspend call, so it runs in the caller's scope. The board id is
                    // set before expansion begins.
                    scope.launch { detailSheetState.expand() }
                },
                selectedIndex.intValue,
                { swiping ->
                    // 用户已滑动记录
                    carouselSwiping.value = swiping
                },
                onBoardExpandToggle,
                onBoardItemClick,
                onBoardItemLongClick
            )
        }

        // Copying the value into a local allows the smart cast in the check below.
        val userState = uiState.userState
        // A missing user state is treated the same as a non-credential user.
        if (userState == null || !userState.isCredentialUser) {
            // 未登录用户排行榜遮罩提示
            val onOpenSignInSheet: () -> Unit = remember(scope, signInSheetState) {
                { scope.launch { signInSheetState.expand() } }
            }
            // Drawn after the column inside the same box, so it layers on top. The click lambda is
            // remembered on scope and sheet state to keep one instance across recompositions.
            boxScope.LoginHintMask(onOpenSignInSheet)
        }
    }
}
