/*
 * Bundles the leaderboard UI state and every event callback into one object, so a composable slot
 * can render the screen later. Invoking it passes each value unchanged to LeaderboardScreen. The
 * state reference is fixed at construction, so showing a different state object needs a new
 * instance.
 */
package app.leaderboard.lambdas

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardScreen
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState

class LeaderboardScreenContent(
    private val state: LeaderboardUiState,
    private val onNavigateUp: () -> Unit,
    
    private val onRefreshBoard: (boardId: String, cardIndex: Int) -> Unit,
    
    private val onRetry: () -> Unit,
    
    private val onUserClick: (userId: String) -> Unit,
    private val onBoardExpand: (boardId: String, cardIndex: Int) -> Unit,
    
    private val onGameClick: (gameId: String) -> Unit,
    
    private val onGameLongClick: (gameId: String, currentLiked: Boolean) -> Unit,
    
    private val onFilterClick: () -> Unit,
    private val onScrollEnd: (boardId: String, mode: Long, categoryId: String?) -> Unit,
    
    private val onRefreshDone: (boardId: String, mode: Long, categoryId: String?) -> Unit,
    
    private val onSearch: () -> Unit,
    private val onTabSelect: (tabIndex: Int) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Several callbacks share a shape, such as (String, Int) or (String, Long, String?), so
        // swapping onRefreshBoard with onBoardExpand, or onScrollEnd with onRefreshDone, would
        // still compile.
        LeaderboardScreen(
            state,
            onNavigateUp,
            onRefreshBoard,
            onRetry,
            onUserClick,
            onBoardExpand,
            onGameClick,
            onGameLongClick,
            onFilterClick,
            onScrollEnd,
            onRefreshDone,
            onSearch,
            onTabSelect,
        )
    }
}
