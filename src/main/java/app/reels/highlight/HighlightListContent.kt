/*
 * Fills a lazy grid with highlight videos in two sections: items from today and items from before
 * today. Each section is led by a header only when its list is non-empty, and the grid closes with
 * an extra item while the pager is appending. Rows in both sections get the same aiCut entity and
 * the same selection and dismissal callbacks. They take their keys and content types from
 * per-section helper lambdas.
 */
package app.reels.highlight

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import app.ui.lambdas2.ItemCallback
import app.ui.lambdas2.ItemStyleLambda

import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.reels.publish.`ComposableSingletons$ReelPublishSelectorRouteKt`
import com.syrinia.gamelauncher.ui.reels.publish.EarlierSectionHeader
import com.syrinia.gamelauncher.ui.reels.publish.`ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$1`
import com.syrinia.gamelauncher.ui.reels.publish.`ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$10`
import com.syrinia.gamelauncher.ui.reels.publish.`ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$2`
import com.syrinia.gamelauncher.ui.reels.publish.`ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$4`
import com.syrinia.gamelauncher.ui.reels.publish.`ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$5`
import com.syrinia.gamelauncher.ui.reels.publish.`ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$6`
import com.syrinia.gamelauncher.ui.reels.publish.`ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$7`
import com.syrinia.gamelauncher.ui.reels.publish.`ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$9`

import app.ui.lambdas4.MixedActionLambda
import app.ui.lambdas4.ItemSelectorLambda

import app.ui.lambdas5.ItemKeyExtractor

/**
 * Both lists are typed List<*>, so the per-row helper lambdas receive untyped items; aiCut and the
 * two callbacks are shared by every row.
 */
class HighlightListContent(
    @JvmField val itemsOfToday: List<*>,
    @JvmField val itemsBeforeToday: List<*>,
    @JvmField val loadState: Paginator.PagingState.LoadState,
    @JvmField val aiCut: AICutEntity,
    @JvmField val onItemSelected: Function1<*, *>,
    @JvmField val onItemDismissed: Function1<*, *>
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // Copies the fields into locals once, so every call below sees the same list and
        // load-state references.
        val itemsOfToday = itemsOfToday
        val itemsBeforeToday = itemsBeforeToday
        val loadState = loadState

        // The "today" header is emitted only when at least one item is from today; an empty list
        // yields neither header nor rows.
        if (itemsOfToday.isNotEmpty()) {
            scope.item(
                key = "today",
                span = MixedActionLambda(15),
                content = `ComposableSingletons$ReelPublishSelectorRouteKt`.lambda_3
            )
        }

        // The key source and content-type helper for today's rows; each is wrapped together with
        // itemsOfToday in the lambdas passed to items.
        val todayKey = ItemCallback(8)
        val todayContentType =
            `ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$1`.INSTANCE
        // Arguments follow the count, key, span, contentType, itemContent order of
        // LazyGridScope.items, and the null span leaves rows at the grid's default span. A count
        // of 0 emits nothing, so no emptiness check is needed here.
        scope.items(
            itemsOfToday.size,
            `ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$2`(
                todayKey,
                itemsOfToday
            ),
            null,
            `ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$4`(
                todayContentType,
                itemsOfToday
            ),
            composableLambdaInstance(
                699646206,
                true,
                `ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$5`(
                    itemsOfToday,
                    aiCut,
                    onItemSelected,
                    onItemDismissed
                )
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )

        // Example: with 3 items today and 2 earlier while appending, the grid holds the "today"
        // header, 3 rows, the "earlier" header, 2 rows and the trailing item, 8 entries in all.
        if (itemsBeforeToday.isNotEmpty()) {
            scope.item(
                key = "earlier",
                span = ItemStyleLambda(8),
                content = composableLambdaInstance(-880762437, true, EarlierSectionHeader(itemsOfToday))
                    as @Composable LazyGridItemScope.() -> Unit
            )
        }

        // The key source and content-type helper for the earlier rows, built like today's pair but
        // bound to itemsBeforeToday.
        val earlierKey = ItemSelectorLambda(10)
        val earlierContentType =
            `ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$6`.INSTANCE
        // Row content reuses today's aiCut and callbacks, so selection and dismissal behave alike
        // in both sections.
        scope.items(
            itemsBeforeToday.size,
            `ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$7`(
                earlierKey,
                itemsBeforeToday
            ),
            null,
            `ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$9`(
                earlierContentType,
                itemsBeforeToday
            ),
            composableLambdaInstance(
                699646206,
                true,
                `ReelPublishSelectorRouteKt$HighlightVideoList$7$invoke$lambda$15$lambda$14$$inlined$items$default$10`(
                    itemsBeforeToday,
                    aiCut,
                    onItemSelected,
                    onItemDismissed
                )
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )

        // The trailing item is added only while the load state reports appending. It carries no
        // key, so the grid keys it by its position.
        if (loadState.isAppending()) {
            scope.item(
                span = ItemKeyExtractor(6),
                content = `ComposableSingletons$ReelPublishSelectorRouteKt`.lambda_4
            )
        }
    }
}
