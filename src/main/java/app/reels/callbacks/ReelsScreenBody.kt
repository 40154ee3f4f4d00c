/*
 * Holds every argument of the ReelsScreen composable and passes them unchanged each time it is
 * invoked, so the whole screen can be handed around as composable content. The fields match
 * ReelsScreen's parameters by position, and several callbacks share a type such as (ReelModel) ->
 * Unit. Reordering either list would therefore still compile but wire actions to the wrong slots.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelsScreen
import com.syrinia.gamelauncher.ui.reels.ReelsViewState

class ReelsScreenBody(
    private val state: ReelsViewState,
    private val modifier: Modifier,
    private val onNavigateUp: () -> Unit,
    private val onReportReel: () -> Unit,
    private val onHideReel: (String) -> Unit,
    private val onDeleteReel: (String) -> Unit,
    private val onFollow: (ReelModel) -> Unit,
    private val onLike: (ReelModel) -> Unit,
    private val onComment: (ReelModel) -> Unit,
    private val onItemClick: (ReelModel, String) -> Unit,
    private val onScrollTo: (Int) -> Unit,
    private val onOpenProfile: (ReelModel) -> Unit,
    private val onSubscribe: (ReelModel) -> Unit,
    private val onDownload: (ReelModel) -> Unit,
    private val onMore: (ReelModel) -> Unit,
    private val onRefresh: () -> Unit,
    private val onPageChanged: (Int) -> Unit,
    private val loading:Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Values are fixed at construction, so new state or a changed loading flag needs a fresh
        // instance.
        ReelsScreen(
            state,
            modifier,
            onNavigateUp,
            onReportReel,
            onHideReel,
            onDeleteReel,
            onFollow,
            onLike,
            onComment,
            onItemClick,
            onScrollTo,
            onOpenProfile,
            onSubscribe,
            onDownload,
            onMore,
            onRefresh,
            onPageChanged,
            loading
        )
    }
}
