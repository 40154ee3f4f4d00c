/*
 * Captures the full argument set of a GameBoardGroupPager call, including the game cards,
 * per-board lists keyed by string, expand states, the user state and the callbacks, so the pager
 * can be drawn again with only a new Composer. Construction fixes every value; invoke supplies the
 * Composer and ignores its Int argument.
 */
package app.leaderboard.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.GameBoardGroupPager
import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

// Recomposition restart: re-invokes the composable with the captured arguments.
class GameBoardGroupPagerContent<T>(
    private val gameCards: ImmutableList<GameCard>,
    private val boardMap: ImmutableMap<String, ImmutableList<T>>,
    private val boardExpandState: ImmutableMap<String, Boolean>,
    private val userState: UserState,
    private val modifier: Modifier,
    private val onBoardExpand: (String) -> Unit,
    private val onBoardEvent: (String, Int) -> Unit,
    private val onLoadMore: (Int) -> Unit,
    private val columns: Int,
    private val onSelect: (GameCard) -> Unit,
    private val onGameAction: (GameCard, Boolean) -> Unit,
    private val boardContent: (String, Long, String?) -> Unit,
    private val boardHeader: (String, Long, String?) -> Unit,
    private val updateFlags: Int,
    private val updateFlagsOther: Int,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The Composer sits right after boardHeader; updateFlags is ORed with 0x1 first, so 0
        // becomes 1, whereas updateFlagsOther is only run through updateChangedFlags and flags is
        // forwarded as is.
        GameBoardGroupPager(
            gameCards,
            boardMap,
            boardExpandState,
            userState,
            modifier,
            onBoardExpand,
            onBoardEvent,
            onLoadMore,
            columns,
            onSelect,
            onGameAction,
            boardContent,
            boardHeader,
            p1,
            updateChangedFlags(updateFlags or 0x1),
            updateChangedFlags(updateFlagsOther),
            flags
        )
    }
}
