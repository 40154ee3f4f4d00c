/*
 * Restart callback that calls one composable again with the two saved arguments, the Composer and
 * the saved changed flags; variant picks the composable and fixes how first and second are cast,
 * and the int passed to invoke is ignored.
 */
package app.compose.effects

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.gamelauncher.ui.launcher.compose.CategoryTitle
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.UserPlayingItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.AICutLeaveConfirmDialog
import com.ramcosta.composedestinations.generated.destinations.HighlightExportingRouteDestination
import com.ramcosta.composedestinations.scope.DestinationScope

/** Recompose callback that re-runs one of several composables, picked by [variant]. */
class ContentLambda(
    val changed: Int,
    val first: Any,
    val variant: Int,
    val second: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Any variant other than 0 to 3, negatives included, reaches the last branch, which calls
        // Content on a HighlightExportingRouteDestination with second as its DestinationScope.
        when (variant) {
            0 -> {
                // Every branch passes changed with its lowest bit set, run through
                // updateChangedFlags, in place of the incoming int; here first must be an Array of
                // lifecycle events, spread into separate vararg arguments.
                OnLifecycleEvent(
                    *(first as Array<Lifecycle.Event>),
                    second as (Lifecycle.Event) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            1 -> {
                CategoryTitle(
                    first as String,
                    second as PaddingValues,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            2 -> {
                // second must be a callback taking four arguments of any type.
                UserPlayingItem(
                    first as NotificationListItem.Notification.UserPlayingNotification,
                    second as (Any?, Any?, Any?, Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            3 -> {
                // Both arguments are no-argument callbacks, passed in the order they were stored.
                AICutLeaveConfirmDialog(
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
            else -> {
                (first as HighlightExportingRouteDestination).Content(
                    (second as DestinationScope<*>),
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
        }
    }
}
