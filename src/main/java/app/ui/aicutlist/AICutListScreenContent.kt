/*
 * Calls AICutListScaffold with the stored view state, refresh flag and callbacks in constructor
 * order, plus the composer passed to invoke. Three stored integers feed the trailing flag
 * arguments, and the changed value given to invoke is never read.
 */
package app.ui.aicutlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListScaffold
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState

// Restarts AICutListScaffold with the arguments it was first composed with
class AICutListScreenContent(
    val state: AICutListViewState,
    val isRefreshing: Boolean,
    val onGameTagClick: (Any?) -> Unit,
    val onAllTagClick: () -> Unit,
    val onRetry: () -> Unit,
    val onClearFilter: () -> Unit,
    val onSearch: (Any?, Any?) -> Unit,
    val onShareClick: (Any?) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onEditClick: () -> Unit,
    val onDeleteClick: () -> Unit,
    val onLoadMore: () -> Unit,
    val onDismissHighlightBanner: () -> Unit,
    val onShowCutIntro: () -> Unit,
    val onPublish: (Any?) -> Unit,
    val onRename: () -> Unit,
    val onSelectAll: (Any?) -> Unit,
    val onFilterChange: (Any?) -> Unit,
    val onSortChange: (Any?) -> Unit,
    val onRefresh: (Any?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The invoke parameter changed shadows the field, so this.changed is needed to reach the
     * stored value. That value gets its lowest bit set before updateChangedFlags, so 2 becomes 3.
     * changed1 goes to updateChangedFlags as is, and changedFlags passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AICutListScaffold(
            state,
            isRefreshing,
            onGameTagClick,
            onAllTagClick,
            onRetry,
            onClearFilter,
            onSearch,
            onShareClick,
            onItemClick,
            onEditClick,
            onDeleteClick,
            onLoadMore,
            onDismissHighlightBanner,
            onShowCutIntro,
            onPublish,
            onRename,
            onSelectAll,
            onFilterChange,
            onSortChange,
            onRefresh,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(changed1),
            changedFlags
        )
    }
}
