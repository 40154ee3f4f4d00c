/*
 * Wraps a call to ReelsGrid as a composable function object. The constructor captures a modifier,
 * the grid scroll state, the reel list, a key string and four callbacks, and each invocation
 * passes them on unchanged.
 */
package reels.grid

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.list.ReelsGrid
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.collections.immutable.ImmutableList

/** Re-runs ReelsGrid with the captured arguments. */
class ReelsGridContent(
    private val modifier: Modifier,
    private val listState: LazyStaggeredGridState,
    private val reels: ImmutableList<SimpleReelModel>,
    private val key: String,
    private val onReelClick: (Any) -> Unit,
    private val onDeleteReel: (Any) -> Unit,
    private val onReportClick: (Any) -> Unit,
    private val onHideClick: (Any) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go by position, and the four callbacks share one type, so reordering them here
        // still compiles but sends clicks to the wrong handler.
        ReelsGrid(
            modifier,
            listState,
            reels,
            key,
            onReelClick,
            onDeleteReel,
            onReportClick,
            onHideClick
        )
    }
}
