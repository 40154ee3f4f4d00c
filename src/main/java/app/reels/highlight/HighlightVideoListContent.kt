/*
 * Bundles a paging load state, the AICutEntity items, the highlighted entry and six callbacks, and
 * forwards them positionally to HighlightVideoList when invoked as a composable.
 */
package app.reels.highlight

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.reels.publish.HighlightVideoList
import kotlinx.collections.immutable.ImmutableList

class HighlightVideoListContent(
    private val loadState: Paginator.PagingState.LoadState,
    private val items: ImmutableList<AICutEntity>,
    private val modifier: Modifier,
    private val highlighted: AICutEntity,
    private val onPlayItem: (AICutEntity) -> Unit,
    private val onSelectItem: (AICutEntity) -> Unit,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRefresh: () -> Unit,
) {
    /**
     * The argument order must match HighlightVideoList's parameters, because the call is
     * positional and four callbacks share the () -> Unit type, so a swap would still compile.
     */
    @Composable
    operator fun invoke() = HighlightVideoList(loadState, items, modifier, highlighted, onPlayItem, onSelectItem, onRetry, onLoadMore, onDismiss, onRefresh)
}
