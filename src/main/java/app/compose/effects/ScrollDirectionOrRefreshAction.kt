/*
 * Does one of two jobs chosen by composableIndex: index 0 reports whether a lazy list is scrolling
 * toward its start, and any other index logs a pull-to-refresh and refreshes the selected
 * leaderboard card. The untyped fields are cast differently in each branch, so callers must pass
 * types that match the index.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState

class ScrollDirectionOrRefreshAction(
    private val composableIndex: Int,
    private val state: Any,
    private val delegate: MutableState<Int>,
    private val onRefreshBoard: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (composableIndex) {
        0 -> {
            // In branch 0, delegate and onRefreshBoard hold the previous first-visible index and
            // offset, which carry over between calls.
            var previousFirstVisibleItemIndex by delegate
            var previousFirstVisibleItemOffset by onRefreshBoard as MutableState<Int>
            val listState = state as LazyListState
            (if (previousFirstVisibleItemIndex != listState.firstVisibleItemIndex) {
                // A changed index decides the direction by itself: a previous index of 5 and a
                // current index of 3 gives true.
                previousFirstVisibleItemIndex > listState.firstVisibleItemIndex
            } else {
                // On the same index the offsets decide: 40 then 25 gives true, equal offsets give
                // true, and 25 then 40 gives false.
                previousFirstVisibleItemOffset >= listState.firstVisibleItemScrollOffset
            }).also {
                // The current position is stored after the comparison, so the next call compares
                // against it.
                previousFirstVisibleItemIndex = listState.firstVisibleItemIndex
                previousFirstVisibleItemOffset = listState.firstVisibleItemScrollOffset
            }
        }

        else -> {
            val uiState = state as LeaderboardUiState
            // In the other branch, delegate must be a MutableIntState holding the index of the
            // card to refresh.
            val targetGroupPage by delegate as MutableIntState
            Analytics.logLeaderboardPullToRefresh()
            // If the index is outside the card list, the refresh is skipped but the analytics
            // event above is still logged.
            uiState.gameCardList.getOrNull(targetGroupPage)
                ?.let { (onRefreshBoard as (GameCard, Boolean) -> Unit)(it, false) }
            // Unit is returned so that this branch also fits the Any? result.
            Unit
        }
    }
}
