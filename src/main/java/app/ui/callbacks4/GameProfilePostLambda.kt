/*
 * Renders the post tab by handing its captured post list, paging flags and callbacks to
 * GameProfilePostPage, together with three integer flag words prepared in invoke. The first two
 * words go through updateChangedFlags, and only the first has a bit changed; the incoming changed
 * value reaches just the checkImmutableArgs call.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import app.compose.util.AdUtils
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfilePostPageKt
import kotlinx.collections.immutable.ImmutableList

// GameProfilePostLambda — post tab content composable lambda.
internal class GameProfilePostLambda(
    private val newestPosts: ImmutableList<Any>,
    private val loadState: Paginator.PagingState.LoadState,
    private val isEndOfList: Boolean,
    private val isRefreshing: Boolean,
    private val isLoading: Boolean,
    private val onListStateInitial: (Any) -> Unit,
    private val onPostLiked: (Any) -> Unit,
    private val onPostClicked: (Any) -> Unit,
    private val onPostPhotoClicked: (List<String>, Int) -> Unit,
    private val onUserClicked: (Long) -> Unit,
    private val onLoadMore: () -> Unit,
    private val navigateToPublishPage: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onTranslateClick: (String) -> Unit,
    private val onMoreResumeClick: (Any) -> Unit,
    private val onOpenGameResume: (Any, Any) -> Unit,
    private val onLinkClick: (Any) -> Unit,
    private val content: (Any) -> Unit,
    private val onPostMoreAction: (Any) -> Unit,
    private val loadMoreContent: Int,
    private val topContent: Int,
    private val repairContent: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 before updateChangedFlags, which the Compose runtime reads as a forced
        // recomposition; a captured 6 becomes 7, and 7 stays 7.
        val loadMoreMask = RecomposeScopeImplKt.updateChangedFlags(loadMoreContent or 1)
        val bottomMask = RecomposeScopeImplKt.updateChangedFlags(topContent)
        // The third word is passed on exactly as captured, without updateChangedFlags.
        val dataState = repairContent
        AdUtils.checkImmutableArgs(changed, newestPosts, "\$newestPosts", onListStateInitial, "\$onListStateInitial")
        // Arguments go positionally in constructor order, leaving out the three Int fields; many
        // share the (Any) -> Unit type, so swapping two still compiles but sends events to the
        // wrong handler.
        GameProfilePostPageKt.GameProfilePostPage(
            newestPosts, loadState, isEndOfList, isRefreshing, isLoading,
            onListStateInitial, onPostLiked, onPostClicked,
            onPostPhotoClicked, onUserClicked, onLoadMore,
            navigateToPublishPage, onRefresh, onTranslateClick,
            onMoreResumeClick, onOpenGameResume, onLinkClick,
            content, onPostMoreAction,
            composer, loadMoreMask, bottomMask, dataState
        )
    }
}
