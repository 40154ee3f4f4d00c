/*
 * Fills a lazy staggered grid with one item per reel by giving the grid scope the list size plus
 * lambdas for each index's key, content type and content.
 */
package ui.userreels

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import com.syrinia.core.compose.DefaultImpressionState
import com.syrinia.gamelauncher.ui.user.ListPageState
import com.syrinia.gamelauncher.ui.user.reels.ItemContentLambda
import com.syrinia.gamelauncher.ui.user.reels.ItemContentTypeLambda
import com.syrinia.gamelauncher.ui.user.reels.ItemKeyLambda
import app.callbacks5.RecordingListActionDispatcher

/**
 * Adds one staggered grid item per entry of the state's item list.
 */
class UserReelsItemsBuilder(
    private val state: ListPageState,
    private val impressionState: DefaultImpressionState,
    private val isOwnProfile: Boolean,
    private val onReelClick: (Any?) -> Unit,
    private val onDeleteReel: (Any?) -> Unit,
    private val onReportClick: (Any?) -> Unit,
    private val onHideClick: (Any?) -> Unit,
) : (LazyStaggeredGridScope) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever a staggered grid content
     * block is expected.
     */
    override fun invoke(scope: LazyStaggeredGridScope) {
        // Read once so that the count and all three lambdas share the same list. An empty list
        // adds no items.
        val itemList = state.itemList
        // A new dispatcher is made on every invocation and given only to the key lambda.
        val recordingListActionDispatcher = RecordingListActionDispatcher(1)
        // The null fills the span slot, so each item keeps the grid's default single-lane span.
        scope.items(
            itemList.size,
            ItemKeyLambda(recordingListActionDispatcher, itemList),
            ItemContentTypeLambda(itemList),
            null,
            ItemContentLambda(
                itemList,
                impressionState,
                isOwnProfile,
                onReelClick,
                onDeleteReel,
                onReportClick,
                onHideClick
            )
        )
    }
}
