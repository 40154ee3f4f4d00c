/*
 * Bundles every input of the recordings grid, including the load-more and banner callbacks, into
 * one object. When invoked as a composable, it forwards all of them unchanged to RecordingGrid.
 */
package app.callbacks5

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingGrid
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import kotlinx.collections.immutable.ImmutableList

class RecordingListRouteContent(
    val showCutBanner: Boolean,
    val hasMore: Boolean,
    val items: ImmutableList<Any>,
    val onItemClick: ((Any) -> Unit)?,
    val onItemLongClick: ((Any) -> Unit)?,
    val state: RecordingListState,
    val onAICutClick: (Any) -> Unit,
    val onLoadMore: () -> Unit,
    val onShowCutIntro: () -> Unit,
    val onDismissHighlightBanner: () -> Unit
) {
    /**
     * All fields are vals, so a change to any input needs a new instance before the grid sees it.
     */
    @Composable
    operator fun invoke() {
        RecordingGrid(
            showCutBanner = this.showCutBanner,
            hasMore = this.hasMore,
            items = this.items,
            onItemClick = this.onItemClick,
            onItemLongClick = this.onItemLongClick,
            state = this.state,
            onAICutClick = this.onAICutClick,
            onLoadMore = this.onLoadMore,
            onShowCutIntro = this.onShowCutIntro,
            onDismissHighlightBanner = this.onDismissHighlightBanner
        )
    }
}
