/*
 * Emits the grid sections into a LazyGridScope in a fixed order, so the order of the calls in
 * invoke is the on-screen order. Section rows span maxLineSpan and take the whole row whatever the
 * column count. Today's and earlier items fill single cells keyed by reelId. The callbacks are
 * passed to child composables untouched, and only today's items also receive showShareTooltips and
 * popupMenuAnchor.
 */
package app.ui.aicutlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.EarlierItemContent
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.GameTagsGridItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.HighlightBannerItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.PendingCutsGridItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.TodayItemContent
import kotlinx.collections.immutable.ImmutableList

// Builds the AI cut grid: banner, ongoing cuts, game tags, today's and earlier items, loading footer
class AICutListGridContent(
    val showHeader: Boolean,
    val ongoingItems: ImmutableList<OngoingGenerationInfo>,
    val entities: ImmutableList<AICutEntity>,
    val gameTags: ImmutableList<GameTagInfo>,
    val itemsOfToday: List<AICutListPresentationModel>,
    val itemsBeforeToday: List<AICutListPresentationModel>,
    val loadState: Paginator.PagingState.LoadState,
    val onShowCutIntro: () -> Unit,
    val onDismissHighlightBanner: () -> Unit,
    val onCheckResult: (OngoingGenerationInfo) -> Unit,
    val onLaunchRecord: (OngoingGenerationInfo) -> Unit,
    val onSelectItem: (OngoingGenerationInfo) -> Unit,
    val onAllTagClickAction: () -> Unit,
    val onGameTagClick: (GameTagInfo) -> Unit,
    val onAllTagClick: () -> Unit,
    val itemContent: (Int, AICutEntity) -> Unit,
    val onDeleteHighlight: (AICutEntity) -> Unit,
    val onHighlightClick: (AICutEntity) -> Unit,
    val onPublish: (AICutEntity) -> Unit,
    val showShareTooltips: MutableState<Boolean>,
    val popupMenuAnchor: MutableState<String?>
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        if (showHeader) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                HighlightBannerItem(onShowCutIntro, onDismissHighlightBanner)
            }
        }

        if (ongoingItems.isNotEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                PendingCutsGridItem(
                    ongoingItems,
                    onCheckResult,
                    onLaunchRecord,
                    onSelectItem,
                    onAllTagClickAction
                )
            }
            // This extra full-width row is added only when both ongoing items and entities exist.
            if (!entities.isEmpty()) {
                scope.item(span = { GridItemSpan(maxLineSpan) }) { }
            }
        }

        // The tags row appears when either list is non-empty, so it can be shown with an empty
        // gameTags list.
        if (entities.isNotEmpty() || gameTags.isNotEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                GameTagsGridItem(gameTags, onGameTagClick, onAllTagClick)
            }
        }

        // Lazy grid keys must be unique across the whole grid, so a reelId equal to "today" or
        // "earlier", or one reelId present in both lists, gives a duplicate key and Compose
        // throws.
        if (itemsOfToday.isNotEmpty()) {
            scope.item(
                key = "today",
                span = { GridItemSpan(maxLineSpan) }
            ) { }
        }

        // With three items today the indices run 0 to 2, and each key lambda reads reelId from
        // that index. TodayItemContent gets the whole list plus the index to pick its row, and a
        // null span gives the default single cell.
        scope.items(
            count = itemsOfToday.size,
            key = { index -> itemsOfToday[index].getItem().reelId },
            span = null,
            contentType = { null }
        ) { index ->
            TodayItemContent(
                itemsOfToday,
                itemContent,
                onDeleteHighlight,
                onHighlightClick,
                onPublish,
                showShareTooltips,
                popupMenuAnchor,
                index
            )
        }

        if (itemsBeforeToday.isNotEmpty()) {
            scope.item(
                key = "earlier",
                span = { GridItemSpan(maxLineSpan) }
            ) { }
        }

        // Earlier items get the same callbacks as today's but not showShareTooltips or
        // popupMenuAnchor.
        scope.items(
            count = itemsBeforeToday.size,
            key = { index -> itemsBeforeToday[index].getItem().reelId },
            span = null,
            contentType = { null }
        ) { index ->
            EarlierItemContent(
                itemsBeforeToday,
                itemContent,
                onDeleteHighlight,
                onHighlightClick,
                onPublish,
                index
            )
        }

        // A trailing full-width row is added only while the paginator reports an append in
        // progress.
        if (loadState.isAppending) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) { }
        }
    }
}
