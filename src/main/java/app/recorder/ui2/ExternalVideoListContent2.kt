/*
 * Captures every argument of one ExternalVideoList call so the Compose runtime can replay that
 * exact call when this restart scope is invalidated. The file-level suppressions let the code
 * reference members that Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recorder.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoList
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import kotlinx.collections.immutable.ImmutableList

// Restart block that re-runs ExternalVideoList with its captured arguments on recomposition.
class ExternalVideoListContent2(
    private val loadState: Paginator.PagingState.LoadState,
    private val items: ImmutableList<ExternalVideoUIModel>,
    private val modifier: Modifier,
    private val uiModel: ExternalVideoUIModel?,
    private val onItemClick: (ExternalVideoUIModel) -> Unit,
    private val onDelete: (ExternalVideoUIModel) -> Unit,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The runtime calls this on each restart, reusing the values stored at construction rather
     * than reading fresh ones.
     */
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        // Setting bit 0 of changedFlags before updateChangedFlags forces ExternalVideoList to
        // recompose instead of skipping over unchanged inputs. defaultFlags passes through
        // untouched, so defaulted parameters resolve as in the first call.
        ExternalVideoList(
            loadState = loadState,
            items = items,
            modifier = modifier,
            uiModel = uiModel,
            onItemClick = onItemClick,
            onDelete = onDelete,
            onRetry = onRetry,
            onLoadMore = onLoadMore,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
