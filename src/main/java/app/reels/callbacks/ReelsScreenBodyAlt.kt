/*
 * Captures the full ReelsScreen argument list and calls ReelsScreen with it, in the same order,
 * each time it is invoked, so the screen can be handed on as a composable lambda. Its fields and
 * behaviour match ReelsScreenBody one for one.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelsScreen
import com.syrinia.gamelauncher.ui.reels.ReelsViewState

class ReelsScreenBodyAlt(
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
        // Arguments are passed by position. Because many callbacks share a type such as
        // (ReelModel) -> Unit or (String) -> Unit, a swapped field would compile and route taps to
        // the wrong handler.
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
