package app.ui.lambdas2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.applovin.mediation.ads.MaxRewardedAd
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.launcher.compose.AppSorting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of several no-argument actions chosen by caseId. Each case casts the two captured
 * params to its own types.
 */
class MultiActionFunction0(
    private val caseId: Int,
    private val state1Param: Any,
    private val state2Param : Any
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                val state1: (String) -> Unit = state1Param as (String) -> Unit
                val state2: ChannelViewState = state2Param as ChannelViewState
                return state1(state2.userId)
            }
            1 -> {
                val state1: (AppSorting) -> Unit = state1Param as (AppSorting) -> Unit
                val state2: () -> Unit = state2Param as () -> Unit
                // The sort order is applied first, then state2 runs. The returned value is the
                // sort callback's Unit.
                return state1(AppSorting.ByName).apply { state2() }
            }
            2 -> {
                val state1: MutableIntState = state1Param as MutableIntState
                val state2: MutableIntState = state2Param as MutableIntState
                // True when either counter is above zero; zero or negative counts give false.
                return state1.intValue > 0 || state2.intValue > 0
            }
            3 -> {
                val state1: () -> Unit = state1Param as () -> Unit
                val state2: MutableState<MaxRewardedAd?> = state2Param as MutableState<MaxRewardedAd?>
                // Show the rewarded ad when it is loaded, otherwise report that none is available.
                if (state2.value?.isReady == true) {
                    state2.value?.showAd()
                } else {
                    state1()
                }
                return Unit
            }
            else -> {
                val state1: CoroutineScope = state1Param as CoroutineScope
                val state2: ScrollState = state2Param as ScrollState
                // launch returns at once; the scroll runs in state1 and stops if that scope is
                // cancelled.
                state1.launch { state2.animateScrollTo(0) }
                return Unit
            }
        }
    }
}
