/*
 * Forwards the view state and all nine callbacks to ExternalVideoScreen with no logic of its own.
 * Every name matches except onDeleteClick, which is passed as onDelete, so renaming either side
 * means updating this mapping. The caller owns the state and handles every event, including back
 * navigation, share, cut, preview and filter changes.
 */
package app.recorder.ui2

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoFilterOption
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoScreen
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState

@Composable
internal fun ExternalVideoScreenContent(
    state: ExternalVideoViewState,
    onNavigateBack: () -> Unit,
    onVideoClick: (ExternalVideoUIModel) -> Unit,
    onShareClick: (ExternalVideoUIModel) -> Unit,
    onDeleteClick: () -> Unit,
    onCutClick: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onPreview: () -> Unit,
    onFilterChange: (ExternalVideoFilterOption) -> Unit,
) {
    ExternalVideoScreen(
        state = state,
        onNavigateBack = onNavigateBack,
        onVideoClick = onVideoClick,
        onShareClick = onShareClick,
        onDelete = onDeleteClick,
        onCutClick = onCutClick,
        onRetry = onRetry,
        onLoadMore = onLoadMore,
        onPreview = onPreview,
        onFilterChange = onFilterChange,
    )
}
