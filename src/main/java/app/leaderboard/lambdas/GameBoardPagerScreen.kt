/*
 * Stores the arguments of a GameBoardPager call, among them the PagerState, so the pager can be
 * re-run with a fresh Composer. The same PagerState object is passed on each invoke, so page
 * position lives in that object rather than in this class; the Int argument of invoke is not read.
 */
package app.leaderboard.lambdas

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.GameBoardPager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

// Recomposition restart: re-invokes the composable with the captured arguments.
class GameBoardPagerScreen<T>(
    private val boards: ImmutableList<T>,
    private val boardExpandState: ImmutableMap<String, Boolean>,
    private val pagerState: PagerState,
    private val userState: UserState,
    private val onBoardExpand: (String) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val modifier: Modifier,
    private val onBoardLoad: (String) -> Unit,
    private val columns: Int,
    private val onRetry: (String) -> Unit,
    private val boardHeader: (String, Long, String?) -> Unit,
    private val boardFooter: (String, Long, String?) -> Unit,
    private val onItemClick: (String) -> Unit,
    private val updateFlags: Int,
    private val updateFlagsOther: Int,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Order must match GameBoardPager's parameters, with the Composer after onItemClick; only
        // updateFlags gets bit 0 set (8 becomes 9) before updateChangedFlags, and flags passes
        // through untouched.
        GameBoardPager(
            boards,
            boardExpandState,
            pagerState,
            userState,
            onBoardExpand,
            onUserClick,
            modifier,
            onBoardLoad,
            columns,
            onRetry,
            boardHeader,
            boardFooter,
            onItemClick,
            p1,
            updateChangedFlags(updateFlags or 0x1),
            updateChangedFlags(updateFlagsOther),
            flags
        )
    }
}
