/*
 * Draws one of three composables from a stored payload, picked by an integer kind. Both the
 * payload and the extra value are untyped and are cast only when invoke runs. The extra value is a
 * click callback for kinds 0 and 1, and a destination scope for the route case. The stored changed
 * mask has its lowest bit set and goes through updateChangedFlags before it is forwarded.
 */
package app.launcher.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.syrinia.core_repo.game.GameActivity
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.HotGameCard
import com.syrinia.gamelauncher.ui.user.view.GameActivityComponent
import com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination
import com.ramcosta.composedestinations.scope.DestinationScope

internal class ContentRenderer(
    private val changed: Int,
    private val payload: Any,
    private val kind: Int, // 0=HotGameItem, 1=GameActivity, 2=Route
    private val extra: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, i2: Int) {
        // kind chooses both the casts and the target composable. If a kind is paired with the
        // wrong payload or extra type, invoke throws ClassCastException rather than skipping the
        // draw.
        when (kind) {
            0 -> HotGameCard(
                game = payload as LauncherItem.HotGameItem,
                onClick = extra as (Unit) -> Unit,
                composer = composer2,
                `$changed` = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )
            1 -> GameActivityComponent(
                activity = payload as GameActivity,
                onClick = extra as (Unit) -> Unit,
                composer = composer2,
                `$changed` = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
            )
            else -> {
                // Any kind other than 0 or 1 reaches this branch, not just 2. For example, kind 5
                // still treats payload as a HighlightSelectSegmentRouteDestination.
                val route = payload as HighlightSelectSegmentRouteDestination
                route.Content(
                    scope = extra as DestinationScope<Unit>,
                    composer = composer2,
                    `$changed` = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
