/*
 * Captures all eleven inputs of GameProfileReelsContent and renders that composable with them, in
 * the same order, whenever the instance is invoked.
 */
package app.ui.callbacks4

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileReelsContent
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The values are fixed at construction, so showing new reels, load state or callbacks needs a new
 * instance; loadState and gameId may be null and pass through unchanged.
 */
internal class ReelsPageContent(
    private val listState: LazyStaggeredGridState,
    private val loadState: Paginator.PagingState.LoadState?,
    private val reels: ImmutableList<SimpleReelModel>,
    private val gameId: String?,
    private val onReelClick: (SimpleReelModel) -> Unit,
    private val onDeleteReel: (SimpleReelModel) -> Unit,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onPublishReel: () -> Unit,
    private val onReportClick: (SimpleReelModel) -> Unit,
    private val onHideClick: (SimpleReelModel) -> Unit,
) {
    @Composable
    operator fun invoke() {
        GameProfileReelsContent(
            listState,
            loadState,
            reels,
            gameId,
            onReelClick,
            onDeleteReel,
            onRefresh,
            onLoadMore,
            onPublishReel,
            onReportClick,
            onHideClick,
        )
    }
}
