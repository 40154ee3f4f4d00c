/*
 * Reruns HighlightPager with the captured pager state, modifier and immutable list of completed
 * highlights when invoked with a Composer as the first argument. tracerWithChildPolicy is the
 * change mask and gets its low bit set before updateChangedFlags, so 8 becomes 9. androidInjected
 * is passed through unchanged.
 */
package app.ui.highlight

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlight
import com.syrinia.gamelauncher.ui.highlight.complete.HighlightPager
import kotlinx.collections.immutable.ImmutableList

class HighlightPagerComposable(
    val logPlayerModel: PagerState,
    val onSetMode: Modifier,
    val diagnoseDeviceLiftFlow: ImmutableList<CompletedHighlight>,
    val tracerWithChildPolicy: Int,
    val androidInjected: Int
) : Function2<Any?, Any?, Unit?> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        HighlightPager(
            logPlayerModel,
            onSetMode,
            diagnoseDeviceLiftFlow,
            composer,
            updateChangedFlags(tracerWithChildPolicy or 1),
            androidInjected
        )
    }
}
