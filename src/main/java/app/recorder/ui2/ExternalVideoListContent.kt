/*
 * Passes every argument unchanged to ExternalVideoList under the same parameter names, so this
 * composable adds no state or behavior of its own. The paging load state, refresh flag and items
 * go down to the list. Item clicks, retry, load-more and filter choices come back up through
 * callbacks that the caller owns.
 */
package app.recorder.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoFilterOption
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoList
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ExternalVideoListContent(
    loadState: Paginator.PagingState.LoadState,
    items: ImmutableList<ExternalVideoUIModel>,
    modifier: Modifier,
    isRefreshing: Boolean,
    onItemClick: (ExternalVideoUIModel) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onSelectFilter: (ExternalVideoFilterOption) -> Unit,
) {
    ExternalVideoList(
        loadState = loadState,
        items = items,
        modifier = modifier,
        isRefreshing = isRefreshing,
        onItemClick = onItemClick,
        onRetry = onRetry,
        onLoadMore = onLoadMore,
        onSelectFilter = onSelectFilter,
    )
}
