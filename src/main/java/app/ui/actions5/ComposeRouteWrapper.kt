/*
 * Holds a route selector and two untyped arguments. When invoked with a Composer, it casts those
 * arguments to the types the chosen composable expects and calls it. kind 0 selects the friendship
 * pager, and any other value selects the rating dialog.
 */
package app.ui.actions5

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.friendship.FriendshipPager
import com.syrinia.gamelauncher.ui.player.AICutRatingDialog
import kotlinx.collections.immutable.ImmutableList

/**
 * Restarts one of two composables, selected by [kind], on recomposition.
 */
class ComposeRouteWrapper(
    private val changedBits: Int,
    private val firstArg: Any?,
    private val kind: Int,
    private val secondArg: Any?
) : (Composer, Int) -> Unit {
    /**
     * Both branches pass changedBits with its lowest bit set before updateChangedFlags, so 4 is
     * passed on as 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> FriendshipPager(
                pages = firstArg as ImmutableList<*>,
                pagerState = secondArg as PagerState,
                composer = composer,
                `$changed` = updateChangedFlags(changedBits or 1)
            )
            else -> AICutRatingDialog(
                onSubmit = firstArg as (Any?, Any?) -> Unit,
                onDismissRequest = secondArg as () -> Unit,
                composer = composer,
                `$changed` = updateChangedFlags(changedBits or 1)
            )
        }
    }
}
