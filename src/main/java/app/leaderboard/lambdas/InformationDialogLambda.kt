/*
 * Captures the season id, the week and settlement time strings and a close callback, then renders
 * InformationDialogContent with them when invoked in composition.
 */
package app.leaderboard.lambdas

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.leaderboard.InformationDialogContent

class InformationDialogLambda(
    private val seasonId: Int,
    private val weekStartTime: String,
    private val weekEndTime: String,
    private val weekResetTime: String,
    private val settleStartTime: String,
    private val settleEndTime: String,
    
    private val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The five time strings share one type, so swapping any two of them here would still
        // compile.
        InformationDialogContent(
            seasonId,
            weekStartTime,
            weekEndTime,
            weekResetTime,
            settleStartTime,
            settleEndTime,
            onClose,
        )
    }

}
