/*
 * Stores the arguments of one ExternalVideoRoute call and replays them when Compose restarts that
 * scope. The nullable loadState is forwarded as-is, and the suppressions permit references Kotlin
 * visibility would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recorder.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoRoute
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import kotlinx.collections.immutable.ImmutableList

// Restart block that re-runs ExternalVideoRoute with its captured arguments on recomposition.
class ExternalVideoRouteContent(
    private val loadState: Paginator.PagingState.LoadState?,
    private val items: ImmutableList<ExternalVideoUIModel>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onItemClick: (ExternalVideoUIModel) -> Unit,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onSelect: (ExternalVideoUIModel) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * This runs on every restart with the captured values, so later changes reach the route only
     * through a new instance.
     */
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // OR-ing 1 into changedFlags forces this call past Compose's skip check, while
        // defaultFlags keeps the same defaulted parameters in effect.
        ExternalVideoRoute(
            loadState = loadState,
            items = items,
            modifier = modifier,
            enabled = enabled,
            onItemClick = onItemClick,
            onRetry = onRetry,
            onLoadMore = onLoadMore,
            onSelect = onSelect,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
