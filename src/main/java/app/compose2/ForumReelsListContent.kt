/*
 * Holds every argument of the reels list and replays them into ForumReelsList each time invoke
 * runs in composition. All values are fixed at construction, so a changed list, list state or
 * callback only takes effect through a new instance.
 */
package app.compose2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsList
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.collections.immutable.ImmutableList

// Recomposes ForumReelsList() with the captured arguments.
class ForumReelsListContent(
    val modifier: Modifier,
    val listState: LazyStaggeredGridState,
    val promptText: String,
    val reels: ImmutableList<SimpleReelModel>,
    val onReelClick: (SimpleReelModel) -> Unit,
    val onLoadMore: () -> Unit,
    val onDeleteReel: (SimpleReelModel) -> Unit,
    val onReportClick: (SimpleReelModel) -> Unit,
    val onHideClick: (SimpleReelModel) -> Unit,
    val onPublishReel: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match ForumReelsList's
        // parameter order; the order of the fields above does not matter.
        ForumReelsList(
            modifier,
            listState,
            promptText,
            reels,
            onReelClick,
            onLoadMore,
            onDeleteReel,
            onReportClick,
            onHideClick,
            onPublishReel,
        )
    }
}
