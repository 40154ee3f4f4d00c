/*
 * Writes a call argument, or a fixed value, into one captured MutableState, choosing how by kind;
 * kind 0 also logs a report click.
 */
package app.ui.callbacks3

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.leaderboard.WeeklyPage
import java.io.File

class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = p1 as String
                state.value = text
                Analytics.logClickReport()
                return Unit
            }
            1 -> {
                val s = p1 as ModalBottomSheetValue
                val isHidden = s == ModalBottomSheetValue.Hidden
                if (isHidden) {
                    state.value = WeeklyPage.EMPTY
                }
                // Returns true for every sheet value; only Hidden also resets the state to
                // WeeklyPage.EMPTY.
                return true
            }
            else -> {
                // A null file is accepted and clears the state.
                val file = p1 as File?
                state.value = file
                return Unit
            }
        }
    }
}
