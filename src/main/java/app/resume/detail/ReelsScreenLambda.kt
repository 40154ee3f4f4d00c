/*
 * Bundles a modifier, a load state, a reel list, a hasMore flag and six callbacks, and renders
 * GameResumeReelsGrid with them when invoked in composition. Every value is fixed at construction,
 * so a new load state or a new list means building a new instance.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator.PagingState.LoadState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeReelsGrid
import kotlinx.collections.immutable.ImmutableList

/**
 * Shared contract for reels screen content: a no-argument composable invoke, implemented here and
 * by ReelsScreenLambdaAlt.
 */
fun interface ReelsScreenComposable {
    @Composable
    operator fun invoke()
}

class ReelsScreenLambda(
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
