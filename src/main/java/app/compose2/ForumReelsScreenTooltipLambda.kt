/*
 * Stores the complete argument set of a ForumReelsScreen call and replays it whenever invoked with
 * a composer. Its fields and forwarding match ForumReelsScreenLambda one for one, and both end in
 * the same ForumReelsScreen call.
 */
package app.compose2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsScreen
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState

/**
 * Every callback is kept as given, so the replayed screen reports clicks, refreshes and tooltip
 * events to the same handlers as the first call.
 */
class ForumReelsScreenTooltipLambda(
  val state: ForumReelsViewState,
  val listState: LazyStaggeredGridState,
  val isLoading: Boolean,
  val isRefreshing: Boolean,
  val onRefresh: () -> Unit,
  val onHeaderReelClick: (Any?) -> Unit,
  val onBannerClick: (Any?) -> Unit,
  val onReelClick: (Any?) -> Unit,
  val onChangeSortType: (Any?) -> Unit,
  val onDeleteReel: (Any?) -> Unit,
  val onReportClick: (Any?) -> Unit,
  val onHideClick: (Any?) -> Unit,
  val onLoadMore: () -> Unit,
  val onGameTagClick: (Any?) -> Unit,
  val onAllTagClick: () -> Unit,
  val onPublishReel: () -> Unit,
  val onResetPublishState: () -> Unit,
  val onReelsRetry: () -> Unit,
  val onCreateReel: () -> Unit,
  val onOpenAICutStateList: () -> Unit,
  val onTooltipShown: () -> Unit,
  val `$changed1`: Int,
  val `$changed2`: Int,
  val `$default`: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, p2: Int) {
    // The first mask gets bit 0 set before updateChangedFlags, so the screen always runs rather
    // than skipping. For example, a stored `$changed1` of 0b0110 goes in as 0b0111. The second
    // stored mask passes through updateChangedFlags without extra bits.
    ForumReelsScreen(
      state = state,
      listState = listState,
      isLoading = isLoading,
      isRefreshing = isRefreshing,
      onRefresh = onRefresh,
      onHeaderReelClick = onHeaderReelClick,
      onBannerClick = onBannerClick,
      onReelClick = onReelClick,
      onChangeSortType = onChangeSortType,
      onDeleteReel = onDeleteReel,
      onReportClick = onReportClick,
      onHideClick = onHideClick,
      onLoadMore = onLoadMore,
      onGameTagClick = onGameTagClick,
      onAllTagClick = onAllTagClick,
      onPublishReel = onPublishReel,
      onResetPublishState = onResetPublishState,
      onReelsRetry = onReelsRetry,
      onCreateReel = onCreateReel,
      onOpenAICutStateList = onOpenAICutStateList,
      onTooltipShown = onTooltipShown,
      composer = composer,
      `$changed` = updateChangedFlags(`$changed1` or 0b0001),
      `$changed1` = updateChangedFlags(`$changed2`),
      `$default` = `$default`,
    )
  }
}
