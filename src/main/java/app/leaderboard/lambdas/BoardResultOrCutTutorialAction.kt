/*
 * One click handler serves two unrelated actions, and the constructor used to build it decides
 * which. Each secondary constructor stores a mode tag and two untyped values that invoke casts
 * back. Mode 0 logs an expand click and opens the battle for a level board result with a formatted
 * completion date. Mode 1 starts a coroutine that loads the tutorial banner and collapses the
 * given bottom sheet.
 */
package app.leaderboard.lambdas

import android.content.Context
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.formatInLeaderboard
import com.syrinia.gamelauncher.ui.leaderboard.Board
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.LoadTutorialBannerAndCollapse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// mode 0: open a level board result; otherwise: launch the cut tutorial work in the given scope
class BoardResultOrCutTutorialAction private constructor(
    private val mode: Int,
    private val target: Any,
    private val context: Context,
    private val extra: Any,
) : Function0<Unit> {

    constructor(
        onGoBattle: (gameId: String, totalCompleteUsers: Long?, userCompleteDate: String?) -> Unit, board: Board,
        context: Context,
    ) : this(0, onGoBattle, context, board)

    constructor(
        scope: CoroutineScope, context: Context,
        cutTutorialState: BottomSheetState,
    ) : this(1, scope, context, cutTutorialState)

    override fun invoke() {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onGoBattle = target as (String, Long?, String?) -> Unit
                Analytics.logClickLeaderboardExpand()
                // The board given to the constructor must be a LevelBoardResult, or this cast
                // throws after the event was logged.
                val levelResult = extra as Board.LevelBoardResult
                onGoBattle(levelResult.gameId, levelResult.totalCompleteUsers, levelResult.userCompleteDate?.formatInLeaderboard(context))
            }
            else -> {
                val scope = target as CoroutineScope
                val cutTutorialState = extra as BottomSheetState
                // invoke returns as soon as the coroutine starts, and the work runs in the
                // caller's scope, so cancelling that scope stops it.
                scope.launch {
                    LoadTutorialBannerAndCollapse(context, cutTutorialState)
                }
            }
        }
    }

}
