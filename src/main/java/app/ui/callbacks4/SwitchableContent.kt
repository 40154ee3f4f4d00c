/*
 * Wraps three composable calls in one function of a composer and an ignored second argument. The
 * kind chooses whether to draw the game profile tab row, the logout confirmation dialog, or a
 * destination's content. Each branch casts the two untyped slots to the types its call needs. It
 * also forwards changedFlags, with the lowest bit set to force recomposition, through
 * updateChangedFlags.
 */
package app.ui.callbacks4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileTab
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileTabRow
import com.syrinia.gamelauncher.ui.setting.LogoutConfirmDialog
import com.ramcosta.composedestinations.generated.destinations.HighlightEditorRouteDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.collections.immutable.ImmutableList

/** Several recompose callbacks merged into one class; [kind] selects which content is redrawn. */
class SwitchableContent(
    val changedFlags: Int,
    private val first: Any?,
    val kind: Int,
    private val second: Any?
) : (Any?, Any?) -> Any {
    override fun invoke(composer: Any?, arg: Any?): Any {
        // Kinds 0 and 1 match exactly; any other value draws the highlight editor destination.
        return when (kind) {
            0 -> {
                val tabRowPagerState = first as PagerState
                @Suppress("UNCHECKED_CAST")
                val tabs = second as ImmutableList<GameProfileTab>
                GameProfileTabRow(
                    tabRowPagerState,
                    tabs,
                    composer as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            1 -> {
                val onLogoutClick = first as () -> Unit
                val onDismiss = second as () -> Unit
                LogoutConfirmDialog(onLogoutClick, onDismiss, composer as Composer, updateChangedFlags(changedFlags or 1))
                // Unit is returned explicitly so this branch yields a value like the others.
                Unit
            }
            else -> {
                val highlightEditorRouteDestination = first as HighlightEditorRouteDestination
                val destinationScope = second as DestinationScope<*>
                // with makes the destination the receiver, so its Content extension on
                // DestinationScope can be called on the second slot.
                with(highlightEditorRouteDestination) {
                    destinationScope.Content(
                        composer as Composer,
                        updateChangedFlags(changedFlags or 1)
                    )
                }
            }
        }
    }
}
