/*
 * Fills the recordings lazy grid in a fixed order: an optional highlight banner, a header and rows
 * for today's items, a header and rows for earlier items, then a loading row while more pages
 * exist. Each header is skipped when its list is empty, and each row composable receives its whole
 * list along with the item.
 */
package app.callbacks5

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import app.ui.actions.ReducerAndDrawer
import app.ui.actions.StateMapper
import app.ui.actions.UiCallback
import app.ui.actions4.StateCopyMapper
import app.ui.widget.WidgetCallbacks
import com.syrinia.gamelauncher.ui.screen_recorder.record.HighlightBannerItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState

class RecordingListGridContent(
    val showCutBanner: Boolean,
    val itemsOfToday: List<Any>,
    val itemsBeforeToday: List<Any>,
    val hasMore: Boolean,
    val onShowCutIntro: () -> Unit,
    val onDismissHighlightBanner: () -> Unit,
    val state: RecordingListState,
    val onItemClick: ((Any) -> Unit)?,
    val onAICutClick: (Any) -> Unit,
    val onItemLongClick: ((Any) -> Unit)?
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        if (this.showCutBanner) {
            scope.item(span = StateCopyMapper(12)) {
                HighlightBannerItem(onShowCutIntro, onDismissHighlightBanner)
            }
        }
        // The fixed header keys "today" and "earlier" share one key space with the item keys, so
        // the key functions must never produce these strings.
        if (this.itemsOfToday.isNotEmpty()) {
            scope.item(key = "today", span = StateMapper(11)) {
                TodayHeader()
            }
        }
        // Today's rows are indexed, so each row gets its position in itemsOfToday as well as the
        // item.
        val todayKey = ReducerAndDrawer(2)
        val itemsOfToday = this.itemsOfToday
        scope.itemsIndexed(
            items = itemsOfToday,
            key = todayKey
        ) { index, item ->
            TodayItemContent(itemsOfToday, state, onItemClick, onAICutClick, onItemLongClick, index, item)
        }
        if (this.itemsBeforeToday.isNotEmpty()) {
            scope.item(key = "earlier", span = UiCallback(17)) {
                EarlierHeader()
            }
        }
        // Earlier rows use plain items and get no index, unlike today's rows.
        val earlierKey = WidgetCallbacks(10)
        val itemsBeforeToday = this.itemsBeforeToday
        scope.items(
            items = itemsBeforeToday,
            key = earlierKey
        ) { item ->
            EarlierItemContent(itemsBeforeToday, state, onItemClick, onAICutClick, onItemLongClick, item)
        }
        // The loading row has no key or span and is added only while hasMore is true. It does not
        // call any load function itself.
        if (this.hasMore) {
            scope.item {
                LoadingRow()
            }
        }
    }
}
