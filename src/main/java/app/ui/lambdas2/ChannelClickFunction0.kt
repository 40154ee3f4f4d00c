/*
 * Picks one of three click actions by caseId and runs it with two loosely typed arguments cast to
 * the types that case expects. A mismatched argument throws ClassCastException, and any caseId
 * other than 0 or 1 takes the scroll branch.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.launcher.compose.AppSorting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChannelClickFunction0(
    private val caseId : Int,
    private val state1Param : Any,
    private val state2Param : Any,
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseId){
            0 -> {
                val state1: (Int, String?) -> Unit = state1Param as (Int, String?) -> Unit
                val state2: ChannelViewState = state2Param as ChannelViewState
                // Passes the game id and game name from the channel's playing status to the
                // callback, returning its Unit.
                return state1(state2.playingStatus.gameId, state2.playingStatus.playingStatus.gameName)
            }
            1 -> {
                val state1: (AppSorting) -> Unit = state1Param as (AppSorting) -> Unit
                val state2: () -> Unit = state2Param as () -> Unit
                // apply runs state2 only after the sort by install time is applied, then yields
                // the sort callback's Unit.
                return state1(AppSorting.ByInstallTime).apply { state2() }
            }
            else -> {
                val state1: CoroutineScope = state1Param as CoroutineScope
                val state2: LazyListState = state2Param as LazyListState
                // launch returns at once, so the scroll to the first item runs later inside
                // state1.
                state1.launch { state2.animateScrollToItem(0) }
                return Unit
            }
        }
    }
}
