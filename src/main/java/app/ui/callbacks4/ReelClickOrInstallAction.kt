/*
 * A click handler with two roles chosen by kind. Kind 0 opens a reel together with the full reel
 * list; any other kind logs an install click and then starts installing the game.
 */
package app.ui.callbacks4

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

/**
 * onReelClick and state are untyped and read differently per kind: as a two-argument callback and
 * a ForumReelsViewState for kind 0, and as a GameProfileViewModel and a GameProfileNavigator
 * otherwise.
 */
class ReelClickOrInstallAction(
    private val kind: Int,
    private val onReelClick: Any,
    private val state: Any
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val reelClick = onReelClick as (Any?, Any?) -> Unit
                val viewState = state as ForumReelsViewState
                val model = p1 as SimpleReelModel
                reelClick(model, viewState.reels)
            }
            else -> {
                val viewModel = onReelClick as GameProfileViewModel
                val navigator = state as GameProfileNavigator
                val info = p1 as GameInfo
                Analytics.logClickInstallGame(info.gameId)
                // Web games go through the view model's installOxoPlayGame, and every other game
                // type is handed to the navigator.
                if (info.gameType == GameType.WebGame) {
                    viewModel.installOxoPlayGame(info)
                } else {
                    navigator.installGame(info)
                }
            }
        }
    }
}
