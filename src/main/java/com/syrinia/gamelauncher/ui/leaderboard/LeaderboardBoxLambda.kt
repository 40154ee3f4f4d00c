/*
 * Fills the available space with a box that sits 16dp below the top plus the caller's padding. It
 * forwards every state holder and callback unchanged to LeaderboardContentLambda, together with
 * the box's own scope.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no state of its own. The index and board-id states it carries belong to the caller, so
 * writes made further down reach the caller directly. A new instance is built on every
 * recomposition of the parent and then invoked.
 */
class LeaderboardBoxLambda(val padding: PaddingValues, val uiState: LeaderboardUiState, val scope: CoroutineScope, val signInSheetState: BottomSheetState, val onGameCardSelected: (GameCard, Boolean) -> Unit, val onGameClick: (GameInfo) -> Unit, val onRefresh: () -> Unit, val onBoardSelected: (String, Int) -> Unit, val detailSheetState: BottomSheetState, val onBoardExpandToggle: (String, Boolean) -> Unit, val onBoardItemClick: (String, Long, String) -> Unit, val onBoardItemLongClick: (String, Long, String) -> Unit, val selectedIndex: MutableIntState, val selectedBoardId: MutableState<String>) {
@Composable
    operator fun invoke() {
        // The two padding modifiers stack, because the fixed 16dp is applied first and the
        // caller's padding inside it. For example, a top inset of 24dp gives content starting 40dp
        // down.
        BoxWithConstraints(modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp)
            .padding(paddingValues = padding)) {
            // Passing `this` hands the content the BoxWithConstraintsScope it needs, both to size
            // its column with matchParentSize and to lay the sign-in mask over it.
            LeaderboardContentLambda(uiState = uiState,
                scope = scope,
                signInSheetState = signInSheetState,
                onGameCardSelected = onGameCardSelected,
                onGameClick = onGameClick,
                onRefresh = onRefresh,
                onBoardSelected = onBoardSelected,
                detailSheetState = detailSheetState,
                onBoardExpandToggle = onBoardExpandToggle,
                onBoardItemClick = onBoardItemClick, onBoardItemLongClick = onBoardItemLongClick,
                selectedIndex = selectedIndex,
                selectedBoardId = selectedBoardId
            ).invoke(boxScope = this)
        }
    }
}
