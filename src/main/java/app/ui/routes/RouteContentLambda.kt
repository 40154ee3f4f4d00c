/*
 * Composes one of three targets chosen by routeKind, casting the two Any slots to that target's
 * parameter types on each call. Kind 0 is LeaderboardInfoRoute, 1 is CutDescription, and any other
 * value, including negatives, is ExternalVideoRoute. All three branches share the same mask
 * handling.
 */
package app.ui.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoNavigator
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoRoute
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.CutDescription
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoRoute
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel

/**
 * As in InfoScreenLambda, flags is the mask given bit 0 and changedBits passes through unchanged.
 * This is the reverse of the field roles in the aicutlist lambdas.
 */
class RouteContentLambda(
    private val flags: Int,
    private val changedBits: Int,
    private val routeKind: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        when (routeKind) {
            // For example, flags of 6 becomes 7 before updateChangedFlags, and this holds in
            // whichever branch runs.
            0 -> LeaderboardInfoRoute(
                firstArg as LeaderboardInfoNavigator,
                secondArg as LeaderboardInfoViewModel,
                composer,
                updateChangedFlags(flags or 1),
                changedBits,
            )
            // In this branch, firstArg must be a Modifier and secondArg a no-argument callback. A
            // navigator and view model pair passed with kind 1 fails at the cast.
            1 -> CutDescription(
                firstArg as Modifier,
                secondArg as () -> Unit,
                composer,
                updateChangedFlags(flags or 1),
                changedBits,
            )
            else -> ExternalVideoRoute(
                firstArg as ExternalVideoNavigator,
                secondArg as ExternalVideoViewModel,
                composer,
                updateChangedFlags(flags or 1),
                changedBits,
            )
        }
    }
}
