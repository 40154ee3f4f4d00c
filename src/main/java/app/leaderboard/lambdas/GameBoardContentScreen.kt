/*
 * Holds every argument of one GameBoardContent call so the same call can be repeated through a
 * Composer. The captured values never change after construction; only the Composer handed to
 * invoke varies, and the Int second argument is accepted but not read.
 */
package app.leaderboard.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.GameBoardContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

// Recomposition restart: re-invokes the composable with the captured arguments.
class GameBoardContentScreen<T>(
    private val boards: ImmutableList<T>,
    private val boardExpandMap: ImmutableMap<String, Boolean>,
    private val userState: UserState,
    private val onBoardExpand: (String) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onRetry: (String) -> Unit,
    private val columns: Int,
    private val flags: Int,
    private val onItemClick: (String) -> Unit,
    private val boardHeader: (String, Long, String?) -> Unit,
    private val boardFooter: (String, Long, String?) -> Unit,
    private val onLoadMore: (Int) -> Unit,
    private val updateFlags: Int,
    private val updateFlagsOther: Int,
    private val flags2: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Arguments go out in constructor order with the Composer inserted after onLoadMore;
        // updateFlags has bit 0 set before updateChangedFlags (2 becomes 3), while
        // updateFlagsOther goes through updateChangedFlags unchanged and flags2 is passed raw.
        GameBoardContent(
            boards,
            boardExpandMap,
            userState,
            onBoardExpand,
            onUserClick,
            onRetry,
            columns,
            flags,
            onItemClick,
            boardHeader,
            boardFooter,
            onLoadMore,
            p1,
            updateChangedFlags(updateFlags or 0x1),
            updateChangedFlags(updateFlagsOther),
            flags2
        )
    }
}
