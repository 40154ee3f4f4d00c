/*
 * Renders GameResumeReelsGrid from a modifier, load state, reel list, hasMore flag and six
 * callbacks captured at construction. It uses the same ReelsScreenComposable contract as
 * ReelsScreenLambda and forwards every value under the same parameter name.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator.PagingState.LoadState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeReelsGrid
import kotlinx.collections.immutable.ImmutableList

/**
 * @param modifier The modifier to be applied to the content.
 * @param reels The list of [BaseReel] items to display.
 */
class ReelsScreenLambdaAlt(
    private val modifier: Modifier,
    private val loadState: LoadState,
    private val reels: ImmutableList<BaseReel>,
    private val hasMore: Boolean,
    private val onItemClick: (BaseReel) -> Unit,
    private val onReportClick: (BaseReel) -> Unit,
    private val onHideClick: (BaseReel) -> Unit,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onRefresh: () -> Unit,
) : ReelsScreenComposable {

    @Composable
    override fun invoke() {
        // Each callback is forwarded as is: the reel-level ones receive a BaseReel, while onRetry,
        // onLoadMore and onRefresh take no arguments. The list reaches the grid without being
        // mapped or filtered.
        GameResumeReelsGrid(
            modifier = modifier,
            loadState = loadState,
            reels = reels,
            hasMore = hasMore,
            onItemClick = onItemClick,
            onReportClick = onReportClick,
            onHideClick = onHideClick,
            onRetry = onRetry,
            onLoadMore = onLoadMore,
            onRefresh = onRefresh
        )
    }
}
