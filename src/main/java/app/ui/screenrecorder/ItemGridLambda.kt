/*
 * Fills a lazy grid in a fixed order: an optional full-row banner, then a header and cells for
 * today's items, then a header and cells for earlier items. Each cell receives its own item plus
 * the whole items list and headerContent, so one cell can work with the full set. Headers appear
 * only when their section has items, so an empty section adds nothing to the grid.
 */
package app.ui.screenrecorder

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.callbacks2.ContentUiLambda
import app.ui.lambdas2.ItemCallback
import app.ui.lambdas4.MixedActionLambda
import app.ui.lambdas4.MultiCaseLambda
import app.ui.lambdas6.SelectorLambda
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.`ComposableSingletons$ScreenshotListRouteKt`
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.HighlightBannerItem
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotGridItem
import kotlinx.collections.immutable.ImmutableList

// Grid content: optional banner, then today's items and earlier items, each under its own header.
class ItemGridLambda(
    val isTodayVisible: Boolean,
    val itemsOfToday: List<ScreenshotUiItem>,
    val itemsBeforeToday: List<ScreenshotUiItem>,
    val onTodayHeaderClick: () -> Unit,
    val onEarlierHeaderClick: () -> Unit,
    val itemContent: (ScreenshotUiItem) -> Unit,
    val items: ImmutableList<ScreenshotUiItem>,
    val headerContent: (ImmutableList<ScreenshotUiItem>, Int) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // When isTodayVisible is false, the grid starts directly with the today header. The banner
        // has no key, so the grid tracks it by position.
        if (isTodayVisible) {
            gridScope.item(
                span = MixedActionLambda(14),
                content = {
                    HighlightBannerItem(
                        onTodayHeaderClick = onTodayHeaderClick,
                        onEarlierHeaderClick = onEarlierHeaderClick
                    )
                }
            )
        }

        // The header keys are fixed strings and must stay distinct from the item keys made by
        // ItemCallback and ContentUiLambda, because a lazy grid rejects duplicate keys.
        if (itemsOfToday.isNotEmpty()) {
            gridScope.item(
                key = "today",
                span = SelectorLambda(9),
                content = `ComposableSingletons$ScreenshotListRouteKt`.`lambda-2`
            )
        }

        // This runs even when itemsOfToday is empty, which simply adds no cells.
        gridScope.items(
            items = itemsOfToday,
            key = ItemCallback(10)
        ) { item ->
            ScreenshotGridItem(
                currentItem = item,
                itemContent = itemContent,
                items = items,
                headerContent = headerContent
            )
        }

        if (itemsBeforeToday.isNotEmpty()) {
            gridScope.item(
                key = "earlier",
                span = MultiCaseLambda(18),
                content = `ComposableSingletons$ScreenshotListRouteKt`.`lambda-3`
            )
        }

        gridScope.items(
            items = itemsBeforeToday,
            key = ContentUiLambda(10)
        ) { item ->
            ScreenshotGridItem(
                currentItem = item,
                itemContent = itemContent,
                items = items,
                headerContent = headerContent
            )
        }
    }
}
