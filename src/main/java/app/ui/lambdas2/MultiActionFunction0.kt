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
                val onUserId: (String) -> Unit = state1Param as (String) -> Unit
                val viewState: ChannelViewState = state2Param as ChannelViewState
                return onUserId(viewState.userId)
            }
            1 -> {
                val onSort: (AppSorting) -> Unit = state1Param as (AppSorting) -> Unit
                val afterSort: () -> Unit = state2Param as () -> Unit
                // The sort order is applied first, then afterSort runs. The returned value is the
                // sort callback's Unit.
                return onSort(AppSorting.ByName).apply { afterSort() }
            }
            2 -> {
                val firstCount: MutableIntState = state1Param as MutableIntState
                val secondCount: MutableIntState = state2Param as MutableIntState
                // True when either counter is above zero; zero or negative counts give false.
                return firstCount.intValue > 0 || secondCount.intValue > 0
            }
            3 -> {
                val onAdUnavailable: () -> Unit = state1Param as () -> Unit
                val rewardedAd: MutableState<MaxRewardedAd?> = state2Param as MutableState<MaxRewardedAd?>
                // Show the rewarded ad when it is loaded, otherwise report that none is available.
                if (rewardedAd.value?.isReady == true) {
                    rewardedAd.value?.showAd()
                } else {
                    onAdUnavailable()
                }
                return Unit
            }
            else -> {
                val scope: CoroutineScope = state1Param as CoroutineScope
                val scrollState: ScrollState = state2Param as ScrollState
                // launch returns at once; the scroll runs in scope and stops if that scope is
                // cancelled.
                scope.launch { scrollState.animateScrollTo(0) }
                return Unit
            }
        }
    }
}
