/*
 * Fills a LazyStaggeredGridScope with one item per reel, deriving each item's key, content type
 * and content from the same reel list; because it is a (LazyStaggeredGridScope) -> Unit, it can
 * serve as grid content.
 */
package app.resume.detail

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import com.syrinia.core.compose.DefaultImpressionState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.detail.ReelsItemContentLambda
import com.syrinia.gamelauncher.ui.user.resume.detail.ReelsItemContentTypeLambda
import com.syrinia.gamelauncher.ui.user.resume.detail.ReelsItemKeyLambda
import kotlinx.collections.immutable.ImmutableList

/**
 * Builds the reels grid items.
 */
class ReelsGridBuilder(
    private val reels: ImmutableList<SimpleReelModel>,
    private val impressionState: DefaultImpressionState,
    private val hasMore: Boolean,
    private val onItemClick: (SimpleReelModel) -> Unit,
    private val onReportClick: (SimpleReelModel) -> Unit,
    private val onHideClick: (SimpleReelModel) -> Unit,
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // count equals the list size, so an empty list adds nothing, and the key selector maps
        // each reel to its reelId. The final lambda passes its item-scope receiver (this) and the
        // index to the content object. hasMore goes in as isPrimaryUser, and onHideClick goes in
        // as onForward.
        scope.items(
            count = reels.size,
            // Each item is keyed by its index and reel through the key selector
            key = ReelsItemKeyLambda({ _: Int, reel: SimpleReelModel -> reel.reelId }, reels),
            contentType = ReelsItemContentTypeLambda(reels),
            itemContent = ReelsItemContentLambda(
                list = reels,
                impressionState = impressionState,
                isPrimaryUser = hasMore,
                onItemClick = onItemClick,
                onReport = onReportClick,
                onForward = onHideClick,
            ).let { content -> { index -> content(this, index) } },
        )
    }
}
