/*
 * Supplies the item block for a lazy staggered grid. When invoked with the grid's scope, it
 * registers one item per element of the captured reel list, building the per-index key, content
 * type and content from that same list.
 */
package reels.grid

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import app.leaderboard.lambdas.ScreenStateCopier
import com.syrinia.core.compose.DefaultImpressionState
import com.syrinia.gamelauncher.ui.reels.list.ReelsItemContent
import com.syrinia.gamelauncher.ui.reels.list.ReelsItemContentType
import com.syrinia.gamelauncher.ui.reels.list.ReelsItemKey
import kotlinx.collections.immutable.ImmutableList

/** Adds one staggered grid item per reel. */
class ReelsItemsBuilder(
    private val reels: ImmutableList<Any>,
    private val key: String,
    private val impressionState: DefaultImpressionState,
    private val onReelClick: (Any) -> Unit,
    private val onDeleteReel: (Any) -> Unit,
    private val onReportClick: (Any) -> Unit,
    private val onHideClick: (Any) -> Unit
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // The item count is reels.size, so an empty list adds no items. The key object must give a
        // distinct key per index, because the lazy grid rejects duplicate keys. The content type
        // lets items of equal type reuse compositions.
        scope.items(
            count = reels.size,
            key = ReelsItemKey(ScreenStateCopier(1), reels),
            contentType = ReelsItemContentType(reels),
            itemContent = ReelsItemContent(
                reels,
                key,
                impressionState,
                onReelClick,
                onDeleteReel,
                onReportClick,
                onHideClick
            )
        )
    }
}
