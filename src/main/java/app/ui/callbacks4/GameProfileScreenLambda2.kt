/*
 * Captures every argument of one GameProfileScreen call so Compose can rerun the whole profile
 * screen on its own, including the profile and reels states and all screen callbacks. Being a
 * (Composer, Int) function, each invocation replays the stored values into GameProfileScreen
 * together with the saved change masks. The suppression admits declarations that would otherwise
 * not be visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileScreen
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState

/**
 * With thirty-six arguments the screen needs four Int masks, changed through changed3. Each mask
 * covers a consecutive run of parameters, so reordering them would attach change bits to the wrong
 * arguments.
 */
class GameProfileScreenLambda2(
    val state: GameProfileUiState,
    val reelsState: ForumReelsViewState,
    val navigateUp: () -> Unit,
    val openGame: (Any) -> Unit,
    val openGameWithBoost: (Any) -> Unit,
    val installGame: (Any) -> Unit,
    val showPlayers: (Any) -> Unit,
    val onPostLiked: (Any) -> Unit,
    val onPostClicked: (Any) -> Unit,
    val onPostPhotoClicked: (Any) -> Unit,
    val onPostVideoClicked: (Any) -> Unit,
    val onUserClicked: (Any) -> Unit,
    val onMediaBannerClick: (Any) -> Unit,
    val onLoadMorePost: () -> Unit,
    val onLoadMoreVideo: () -> Unit,
    val onOpenPostPublishPage: (Any) -> Unit,
    val onOpenReelsPublishPage: () -> Unit,
    val navigateToUserYTTab: () -> Unit,
    val onPageChanged: (Any) -> Unit,
    val onRefreshAll: () -> Unit,
    val onPostRefresh: () -> Unit,
    val onVideoRefresh: () -> Unit,
    val addGameInOXO: (Any) -> Unit,
    val onTranslateClick: (Any) -> Unit,
    val onMoreResumeClick: (Any) -> Unit,
    val onOpenGameResume: (Any, Any) -> Unit,
    val onLeaderboardClick: () -> Unit,
    val onLinkClick: (Any) -> Unit,
    val onReelClick: (Any, Any) -> Unit,
    val onDeleteReel: (Any) -> Unit,
    val onReportReel: (Any) -> Unit,
    val onHideReel: (Any) -> Unit,
    val onReportPost: (Any) -> Unit,
    val onHidePost: (Any) -> Unit,
    val onRefreshReels: () -> Unit,
    val onLoadMoreReels: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The composer's own flags are ignored. Only changed gets 1 ORed in, setting the bit that
    // marks a forced run, while changed1 to changed3 pass through updateChangedFlags as they are.
    GameProfileScreen(state, reelsState, navigateUp, openGame, openGameWithBoost, installGame, showPlayers, onPostLiked, onPostClicked, onPostPhotoClicked, onPostVideoClicked, onUserClicked, onMediaBannerClick, onLoadMorePost, onLoadMoreVideo, onOpenPostPublishPage, onOpenReelsPublishPage, navigateToUserYTTab, onPageChanged, onRefreshAll, onPostRefresh, onVideoRefresh, addGameInOXO, onTranslateClick, onMoreResumeClick, onOpenGameResume, onLeaderboardClick, onLinkClick, onReelClick, onDeleteReel, onReportReel, onHideReel, onReportPost, onHidePost, onRefreshReels, onLoadMoreReels,
        composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), updateChangedFlags(changed3))
  }
}
