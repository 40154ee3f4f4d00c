/*
 * Stores a rank, an optional score, a percent, an isYou flag, a Long-keyed click callback, a
 * modifier and a color, and draws NearbyUserRankItem with them when invoked.
 */
package app.leaderboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.leaderboard.boards.NearbyUserRankItem

class NearbyUserRankItemContent(
    val rank: Rank,
    val score: Long?,
    val percent: Float,
    val isYou: Boolean,
    val onUserClick: (Long) -> Unit,
    val modifier: Modifier,
    val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null score is passed through unchanged.
        NearbyUserRankItem(
            rank, score, percent, isYou, onUserClick, modifier, color
        )
    }
}
