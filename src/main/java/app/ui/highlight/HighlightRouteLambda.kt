/*
 * Holds three untyped arguments and, when invoked during composition, casts them to the parameters
 * of one of two composables chosen by kind. The same positions mean different types in each
 * branch, so a caller must pass them in the order of the branch its kind selects. Otherwise the
 * cast throws ClassCastException during recomposition.
 */
package app.ui.highlight

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlight
import com.syrinia.gamelauncher.ui.highlight.complete.HighlightPager
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.CompletedSegment
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentRoute
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.collections.immutable.ImmutableList

// kind 0 recomposes the completed highlight pager, any other kind the segment selection route.
class HighlightRouteLambda(
    private val kind: Int,
    private val firstArg: Any,
    private val secondArg: Any,
    private val thirdArg: Any,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Generic arguments are erased, so the list and result-navigator casts check only the
            // outer type, and wrong element types fail later.
            0 -> HighlightPager(
                pagerState = firstArg as PagerState,
                modifier = secondArg as Modifier,
                completedHighlights = thirdArg as ImmutableList<CompletedHighlight>,
            )
            else -> HighlightSelectSegmentRoute(
                navigator = firstArg as DestinationsNavigator,
                resultNavigator = secondArg as ResultBackNavigator<ImmutableList<CompletedSegment>?>,
                viewModel = thirdArg as HighlightSelectSegmentViewModel,
            )
        }
    }
}
