/*
 * Wraps GameProfileScreen as a function that takes a Composer, so the screen can be called again
 * with the same 36 captured state objects and callbacks plus four flag words. invoke is its only
 * logic: it forwards each field positionally and adjusts the flag words. Nothing is stored or
 * changed between calls, so each call renders from the same captures.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileScreenKt
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState

// GameProfileScreenLambda — top-level screen composable lambda (~40 slots).
// Mirrors GameProfileScreenKt's exact slot order.
class GameProfileScreenLambda(
	private val state: GameProfileUiState,
	private val reelsState: ForumReelsViewState,
	private val navigateUp: () -> Unit,
	private val openGame: (Any) -> Unit,
	private val openGameWithBoost: (Any) -> Unit,
	private val installGame: (Any) -> Unit,
	private val showPlayers: (Any) -> Unit,
	private val onPostLiked: (Any) -> Unit,
	private val onPostClicked: (Any) -> Unit,
	private val onPostPhotoClicked: (Any) -> Unit,
	private val onPostVideoClicked: (Any) -> Unit,
	private val onUserClicked: (Any) -> Unit,
	private val onMediaBannerClick: (Any) -> Unit,
	private val onLoadMorePost: () -> Unit,
	private val onLoadMoreVideo: () -> Unit,
	private val onOpenPostPublishPage: (Any) -> Unit,
	private val onOpenReelsPublishPage: () -> Unit,
	private val navigateToUserYTTab: () -> Unit,
	private val onPageChanged: (Any) -> Unit,
	private val onRefreshAll: () -> Unit,
	private val onPostRefresh: () -> Unit,
	private val onVideoRefresh: () -> Unit,
	private val addGameInOXO: (Any) -> Unit,
	private val onTranslateClick: (Any) -> Unit,
	private val onMoreResumeClick: (Any) -> Unit,
	private val onOpenGameResume: (Any, Any) -> Unit,
	private val onLeaderboardClick: () -> Unit,
	private val onLinkClick: (Any) -> Unit,
	private val onReelClick: (Any, Any) -> Unit,
	private val onDeleteReel: (Any) -> Unit,
	private val onReportReel: (Any) -> Unit,
	private val onHideReel: (Any) -> Unit,
	private val onReportPost: (Any) -> Unit,
	private val onHidePost: (Any) -> Unit,
	private val onRefreshReels: () -> Unit,
	private val onLoadMoreReels: () -> Unit,
	private val changedFlags: Int,
	private val changedFlags1: Int,
	private val changedFlags2: Int,
	private val changedFlags3: Int
) : Function2<Composer, Int, Unit> {

	// The changed parameter is never read; only the four captured words feed the flag arguments.
	override fun invoke(composer: Composer, changed: Int) {
		// The positional order must match GameProfileScreen's parameters exactly. Most callbacks
		// are (Any) -> Unit or () -> Unit, so swapping two of them, such as onReportPost and
		// onHidePost, still compiles but routes clicks to the wrong handler. Only changedFlags
		// gets bit 0 set before updateChangedFlags (for example, 4 becomes 5). The other three
		// words go through updateChangedFlags unchanged.
		GameProfileScreenKt.GameProfileScreen(
			state, reelsState, navigateUp, openGame,
			openGameWithBoost, installGame, showPlayers,
			onPostLiked, onPostClicked, onPostPhotoClicked,
			onPostVideoClicked, onUserClicked, onMediaBannerClick,
			onLoadMorePost, onLoadMoreVideo,
			onOpenPostPublishPage, onOpenReelsPublishPage,
			navigateToUserYTTab, onPageChanged, onRefreshAll,
			onPostRefresh, onVideoRefresh, addGameInOXO,
			onTranslateClick, onMoreResumeClick, onOpenGameResume,
			onLeaderboardClick, onLinkClick, onReelClick,
			onDeleteReel, onReportReel, onHideReel,
			onReportPost, onHidePost,
			onRefreshReels, onLoadMoreReels,
			composer,
			RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1),
			RecomposeScopeImplKt.updateChangedFlags(changedFlags1),
			RecomposeScopeImplKt.updateChangedFlags(changedFlags2),
			RecomposeScopeImplKt.updateChangedFlags(changedFlags3)
		)
	}
}
