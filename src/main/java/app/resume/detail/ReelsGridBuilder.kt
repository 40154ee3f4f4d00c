package app.resume.detail

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import com.syrinia.core.compose.DefaultImpressionState
import com.syrinia.gamelauncher.ui.user.resume.detail.ReelsItemContent
import com.syrinia.gamelauncher.ui.user.resume.detail.ReelsItemContentType
import com.syrinia.gamelauncher.ui.user.resume.detail.ReelsItemKey
import kotlinx.collections.immutable.ImmutableList

/**
 * Builds the reels grid items.
 */
class ReelsGridBuilder(
    private val reels: ImmutableList<BaseReel>,
    private val impressionState: DefaultImpressionState,
    private val hasMore: Boolean,
    private val onItemClick: (BaseReel) -> Unit,
    private val onReportClick: (BaseReel) -> Unit,
    private val onHideClick: (BaseReel) -> Unit,
) : (LazyStaggeredGridScope) -> Unit {
    /**
     * Adds items to the scope it is given; count follows reels.size, so an empty list adds none,
     * and hasMore only reaches each item's content.
     */
    override fun invoke(scope: LazyStaggeredGridScope) {
        // The selector given to ReelsItemKey ignores the index and returns reel.id, so reels
        // sharing an id get the same key input.
        scope.items(
            count = reels.size,
            // Each item is keyed by its index and reel through the key selector
            key = ReelsItemKey({ _: Int, reel: BaseReel -> reel.id }, reels),
            contentType = ReelsItemContentType(reels),
            itemContent = ReelsItemContent(
                reels = reels,
                impressionState = impressionState,
                hasMore = hasMore,
                onItemClick = onItemClick,
                onReportClick = onReportClick,
                onHideClick = onHideClick,
            ),
        )
    }
}
