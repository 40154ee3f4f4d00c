/*
 * Fills a LazyListScope with the newest-post items by delegating to newestPostList, then may
 * append one more item. The like callback is wrapped before it is passed on, and whether the extra
 * item appears depends only on loadState, not on the Boolean flags.
 */
package app.ui.callbacks4

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.mappers.ForwardingFunction
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.game_profile.detail.`ComposableSingletons$GameProfilePostPageKt`
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfilePostPageKt
import kotlinx.collections.immutable.ImmutableList

// NewestPostListLambda — LazyListScope lambda for the newest posts.
// Adds a trailing loading item while the next page is appending.
internal class NewestPostListLambda(
    private val newestPosts: ImmutableList<Any>,
    private val showRefreshIndicator: Boolean,
    private val isLoading: Boolean,
    private val isRefreshing: Boolean,
    private val onPostClicked: (Any) -> Unit,
    private val onPostPhotoClicked: (Any) -> Unit,
    private val onUserClicked: (Any) -> Unit,
    private val navigateToPublishPage: () -> Unit,
    private val onTranslateClick: (Any) -> Unit,
    private val onMoreResumeClick: (Any) -> Unit,
    private val onOpenGameResume: (Any, Any) -> Unit,
    private val onLinkClick: (Any) -> Unit,
    private val onRetry: (Any) -> Unit,
    private val onLoadMoreVideos: (Any) -> Unit,
    private val loadState: Paginator.PagingState.LoadState,
    private val onPostLiked: (Any) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // onPostLiked reaches newestPostList only through this wrapper, which is built with the
        // constant 2; a new wrapper is created on every invoke.
        val likeHandler = ForwardingFunction(2, this.onPostLiked)
        GameProfilePostPageKt.newestPostList(
            lazyListScope, newestPosts, showRefreshIndicator, isLoading,
            isRefreshing, likeHandler, onPostClicked, onPostPhotoClicked,
            onUserClicked, navigateToPublishPage, onTranslateClick,
            onMoreResumeClick, onOpenGameResume, onLinkClick, onRetry,
            onLoadMoreVideos
        )
        // This runs after newestPostList has added its items to the same scope, so the extra item
        // lands at the end. When the state is not appending, nothing is added.
        if (loadState.isAppending()) {
            // The item uses one shared content lambda from a getter and passes no key, so it is
            // keyed by its position.
            lazyListScope.item(
                content = `ComposableSingletons$GameProfilePostPageKt`.INSTANCE.`getLambda_1$app_productionRelease`()
            )
        }
    }
}
