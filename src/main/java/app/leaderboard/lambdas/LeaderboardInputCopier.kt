/*
 * Builds a LeaderboardUiState updater that copies the given state with the captured values.
 */
package app.leaderboard.lambdas

import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState

class LeaderboardInputCopier(
    private val query: String?,
    private val items: List<*>,
    private val tabKey: String?,
    private val isLoading: Boolean,
    private val isError: Boolean
) : Function1<LeaderboardUiState, LeaderboardUiState> {
    /**
     * Both tabKey and query must be non-null or !! throws; hasLocalRecord is true for any
     * non-empty items, so an empty list gives false.
     */
    override fun invoke(state: LeaderboardUiState): LeaderboardUiState = state.copy(
        nextSettledDate = tabKey!!,
        hasLocalRecord = items.isNotEmpty(),
        isSettling = isLoading,
        isThisWeekOpened = isError,
        nextSyncDate = query!!
    )
}
