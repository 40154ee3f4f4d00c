/*
 * Fills a LazyListScope with the hottest-video section. Invoking the object adds the video items
 * through hottestVideoList and, only while the paginator is appending a page, one extra trailing
 * item.
 */
package app.ui.callbacks4

import androidx.compose.foundation.lazy.LazyListScope
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.game_profile.detail.`ComposableSingletons$GameProfileYouTubePageKt`
import com.syrinia.gamelauncher.ui.game_profile.detail.hottestVideoList
import kotlinx.collections.immutable.ImmutableList

class HottestVideosListContent(
    val hottestVideos: ImmutableList<GamePost>,
    val showHeader: Boolean,
    val showEmpty: Boolean,
    val onPostLiked: (Any) -> Unit,
    val onPostClicked: (Any) -> Unit,
    val onPostVideoClicked: (Any) -> Unit,
    val onUserClicked: (Any) -> Unit,
    val navigateToUserYTTab: () -> Unit,
    val onMoreResumeClick: (Any) -> Unit,
    val onOpenGameResume: (Any, Any) -> Unit,
    val onReportPost: (Any) -> Unit,
    val onHidePost: (Any) -> Unit,
    val loadState: Paginator.PagingState.LoadState,
) : Function1<LazyListScope, Unit> {
  override operator fun invoke(scope: LazyListScope) {
    // hottestVideoList gets no loadState; loadState is read only to decide the trailing item
    // below.
    hottestVideoList(scope, hottestVideos, showHeader, showEmpty, onPostLiked, onPostClicked, onPostVideoClicked, onUserClicked, navigateToUserYTTab, onMoreResumeClick, onOpenGameResume, onReportPost, onHidePost)
    // Trailing item shown while the next page is being appended
    if (loadState.isAppending()) {
      // The item is added without a key and reuses one singleton composable lambda, so the same
      // content instance is passed each time the list is built.
      scope.item(content = `ComposableSingletons$GameProfileYouTubePageKt`.INSTANCE.`getLambda_1$app_productionRelease`())
    }
  }
}
