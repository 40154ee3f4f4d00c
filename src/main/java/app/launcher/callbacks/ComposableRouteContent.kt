/*
 * Holds the arguments for one of three composable screens and draws the one picked by branch when
 * invoked. The four slots are untyped, and invoke casts them per branch. If the slots don't match
 * the branch, a ClassCastException is thrown during composition. The secondary constructor fixes
 * branch to 1, the install-status button.
 */
package app.launcher.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.compose.HotGameTypeTabs
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatusButton
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionRoute
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel

class ComposableRouteContent(
    private val second: Any?,
    private val first: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changedFlags: Int,
    private val extraFlags: Int,
    private val branch: Int,
) {

    /**
     * The modifier goes into the second slot and installStatus into the first, which is where
     * branch 1 reads them.
     */
    constructor(
        installStatus: InstallStatus,
        modifier: Modifier,
        onClick: () -> Unit,
        onOfflinePlayClick: () -> Unit,
        changedFlags: Int,
        extraFlags: Int,
    ) : this(modifier, installStatus, onClick, onOfflinePlayClick, changedFlags, extraFlags, 1)

    @Composable
    operator fun invoke() {
        // Any branch other than 0 or 1 draws SubscriptionRoute.
        when (branch) {
            0 -> HotGameTypeTabs(
                second as Modifier,
                first as HotGameType,
                third as (HotGameType) -> Unit,
                fourth as PaddingValues,
            )
            1 -> InstallStatusButton(
                first as InstallStatus,
                second as Modifier,
                third as () -> Unit,
                fourth as () -> Unit,
            )
            else -> SubscriptionRoute(
                second as SubscriptionViewModel,
                first as () -> Unit,
                third as SubscriptionNavigator,
                fourth as () -> Unit,
            )
        }
    }
}
