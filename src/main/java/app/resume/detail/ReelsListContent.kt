/*
 * Bundles the reels list, its load state, the hasMore flag and the reel callbacks, and renders
 * them through GameResumeReelsGrid when invoked as a composable, with no logic of its own.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeReelsGrid
import com.syrinia.gamelauncher.ui.user.resume.detail.ReelUiData
import kotlinx.collections.immutable.ImmutableList

/**
 * loadState, reels and hasMore are snapshots taken at construction; paging is driven through
 * onLoadMore, and new results only appear once a new instance is built with fresh values.
 */
internal class ReelsListContent(
    private val modifier: Modifier,
    private val loadState: Paginator.PagingState.LoadState,
    private val reels: ImmutableList<ReelUiData>,
    private val hasMore: Boolean,
    private val onReelClick: (ReelUiData) -> Unit,
    private val onReportClick: (ReelUiData) -> Unit,
    private val onHideClick: (ReelUiData) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onRefreshClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GameResumeReelsGrid(
            modifier = modifier,
            loadState = loadState,
            reels = reels,
            hasMore = hasMore,
            onReelClick = onReelClick,
            onReportClick = onReportClick,
            onHideClick = onHideClick,
            onRetryClick = onRetryClick,
            onLoadMore = onLoadMore,
            onRefreshClick = onRefreshClick,
        )
    }
}
