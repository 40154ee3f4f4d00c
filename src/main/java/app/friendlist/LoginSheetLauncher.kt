/*
 * When invoked, launches a coroutine on operandCount that calls PeekSheetEffect with the sheet
 * state for arity 0. For any other arity, it first logs the leaderboard login screen and then
 * launches ExpandBottomSheetLambda. invoke does not wait for the coroutine.
 */
package app.friendlist

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.friend.PeekSheetEffect
import com.syrinia.gamelauncher.ui.leaderboard.ExpandBottomSheetLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginSheetLauncher(
    val arity: Int,
    val continuationLambdaComposer: BottomSheetState,
    val operandCount: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (arity) {
            0 -> operandCount.launch { PeekSheetEffect(continuationLambdaComposer) }
            else -> {
                Analytics.logLeaderboardLoginScreen()
                operandCount.launch { ExpandBottomSheetLambda(continuationLambdaComposer) }
            }
        }
    }
}
