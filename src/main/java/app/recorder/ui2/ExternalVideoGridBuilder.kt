/*
 * Describes the external-video grid as a LazyGridScope block: a header and rows for today's
 * videos, a header and rows for earlier videos, then a full-span loading row while more pages
 * append. The two lists, load state, optional uiModel and click and delete callbacks are handed to
 * the per-row content lambdas. Entries show in the order they are added below.
 */
package app.recorder.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ComposableSingletonsExternalVideoRoute
import com.syrinia.gamelauncher.ui.screen_recorder.external.EarlierVideosHeaderItem
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItems1
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItems10
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItems2
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItems4
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItems5
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItems6
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItems7
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoItems9
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import app.callbacks2.ContentUiLambda
import app.ui.lambdas4.MultiCaseLambda
import app.ui.lambdas4.MixedActionLambda
import app.ui.lambdas5.ModifierStateLambda
import app.ui.lambdas6.SelectorLambda

// Builds the grid: a "today" section, an "earlier" section and a loading row while appending.
class ExternalVideoGridBuilder(
    private val itemsOfToday: List<ExternalVideoUIModel>,
    private val itemsBeforeToday: List<ExternalVideoUIModel>,
    private val loadState: Paginator.PagingState.LoadState,
    private val uiModel: ExternalVideoUIModel?,
    private val onItemClick: (ExternalVideoUIModel) -> Unit,
    private val onDelete: (ExternalVideoUIModel) -> Unit
) : Function1<LazyGridScope, Unit> {
    /**
     * Because the class is a Function1<LazyGridScope, Unit>, it fits wherever a LazyGridScope.()
     * -> Unit content block is expected.
     */
    override fun invoke(
        scope: LazyGridScope
    ) {
        scope.apply {
            // The header appears only when today has videos. The items call below still runs, but
            // with count 0 it adds nothing.
            if (itemsOfToday.isNotEmpty()) {
                // The fixed key "today" must differ from every row key, because lazy grids require
                // keys to be unique across the whole grid.
                item(
                    key = "today",
                    span = ModifierStateLambda(9),
                    content = ComposableSingletonsExternalVideoRoute.lambda4,
                )
            }
            // Each index's key and content type come from itemsOfToday through the wrapper
            // objects. A null span leaves each video in one cell.
            items(
                count = itemsOfToday.size,
                key = ExternalVideoItems2(
                    MultiCaseLambda(11),
                    itemsOfToday
                ),
                span = null,
                contentType = ExternalVideoItems4(
                    ExternalVideoItems1.INSTANCE,
                    itemsOfToday
                ),
                itemContent = composableLambdaInstance(
                    699646206,
                    true,
                    ExternalVideoItems5(
                        itemsOfToday,
                        uiModel,
                        onItemClick,
                        onDelete
                    )
                )
            )
            // This follows the same rule as the today header: with no earlier videos, there is no
            // heading.
            if (itemsBeforeToday.isNotEmpty()) {
                item(
                    key = "earlier",
                    span = SelectorLambda(8),
                    content = composableLambdaInstance(
                        2084635964,
                        true,
                        EarlierVideosHeaderItem(
                            itemsOfToday,
                        )
                    )
                )
            }

            // Earlier rows use their own key, content-type and content wrappers over
            // itemsBeforeToday, but share uiModel and both callbacks with today's rows.
            items(
                count = itemsBeforeToday.size,
                key = ExternalVideoItems7(
                    ContentUiLambda(9),
                    itemsBeforeToday
                ),
                span = null,
                contentType = ExternalVideoItems9(
                    ExternalVideoItems6.INSTANCE,
                    itemsBeforeToday
                ),
                itemContent = composableLambdaInstance(
                    699646206,
                    true,
                    ExternalVideoItems10(
                        itemsBeforeToday,
                        uiModel,
                        onItemClick,
                        onDelete
                    )
                )
            )
            // The loading row is added last, so it sits below every loaded row. It has no key, so
            // the grid assigns its default one.
            if (loadState.isAppending()) {
                item(
                    span = MixedActionLambda(16),
                    content = ComposableSingletonsExternalVideoRoute.lambda5,
                )
            }
        }
    }
}
