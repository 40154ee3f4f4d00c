/*
 * Composes one of two screens chosen by routeKind. Kind 0 composes LeaderboardInfoScreen with a
 * back callback and a LeaderboardInfo, and any other value composes GameResumeDetailRoute with a
 * navigator and a view model. The two Any slots are cast to the chosen screen's types on every
 * call.
 */
package app.ui.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfo
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoScreen
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailNavigator
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailRoute
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel

/**
 * Unlike the aicutlist lambdas, here flags is the mask that receives bit 0 and changedBits is
 * passed untouched, so constructor arguments must follow this order.
 */
class InfoScreenLambda(
    private val flags: Int,
    private val changedBits: Int,
    private val routeKind: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        when (routeKind) {
            // If routeKind and the argument types do not match, the casts throw ClassCastException
            // during composition.
            0 -> LeaderboardInfoScreen(
                firstArg as () -> Unit,
                secondArg as LeaderboardInfo,
                composer,
                updateChangedFlags(flags or 1),
                changedBits,
            )
            else -> GameResumeDetailRoute(
                firstArg as GameResumeDetailNavigator,
                secondArg as GameResumeDetailViewModel,
                composer,
                updateChangedFlags(flags or 1),
                changedBits,
            )
        }
    }
}
