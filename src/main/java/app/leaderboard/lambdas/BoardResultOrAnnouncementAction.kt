/*
 * One click handler serves two unrelated actions, and the constructor used to build it decides
 * which. Each secondary constructor stores a mode tag and two untyped values, and invoke casts
 * them back to the types that mode needs. Mode 0 logs an expand click and opens the battle for a
 * level board result with a formatted completion date. Mode 1 runs the announcement's click action
 * and then sets the shared announcement state to null.
 */
package app.leaderboard.lambdas

import android.content.Context
import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.formatInLeaderboard
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.announcement.handleClickToAction
import com.syrinia.gamelauncher.ui.leaderboard.Board

// mode 0: open a level board result; otherwise: run the announcement action and dismiss it
class BoardResultOrAnnouncementAction private constructor(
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
        localAnnouncement: AnnouncementInfo, context: Context,
        announcement: MutableState<AnnouncementInfo?>,
    ) : this(1, localAnnouncement, context, announcement)

    override fun invoke() {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onGoBattle = target as (String, Long?, String?) -> Unit
                Analytics.logClickLeaderboardExpand()
                // The board given to the constructor must be a LevelBoardResult, or this cast
                // throws after the analytics event was already logged.
                val levelResult = extra as Board.LevelBoardResult
                // A missing completion date is passed on as null instead of being formatted.
                onGoBattle(levelResult.gameId, levelResult.totalCompleteUsers, levelResult.userCompleteDate?.formatInLeaderboard(context))
            }
            else -> {
                val localAnnouncement = target as AnnouncementInfo
                @Suppress("UNCHECKED_CAST")
                val announcement = extra as MutableState<AnnouncementInfo?>
                localAnnouncement.handleClickToAction(context)
                announcement.value = null
            }
        }
    }

}
