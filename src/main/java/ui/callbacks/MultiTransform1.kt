/*
 * Five one-argument transforms share one captured value in first, chosen by kind. Kinds 0, 2 and 4
 * return a new value: a Modifier with a focus requester attached, or a copied view state for
 * state-update functions. Kinds 1 and 3 act on the argument instead: one opens a game after
 * logging the click, the other toggles ExoPlayer playback. The default kind clears processing, the
 * error and the current resume's note.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.reels.setReelPauseVisibility
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

class MultiTransform1(val first: Any?, val kind: Int) : (Any?) -> Any? {
    //    A_{MultiTransform1,0} -> {FocusRequester} transform1-> {(Modifier)->Modifier}
//    A_{MultiTransform1,1} -> {GameProfileNavigator} transform1-> {(GameInfo)->Unit}
//    A_{MultiTransform1,2} -> {LauncherViewModel} transform1-> {(LauncherViewState)->LauncherViewState}
//    A_{MultiTransform1,3} -> {MutableState<Boolean>} transform1-> {(ExoPlayer)->Unit}
//    A_{MultiTransform1,4} -> {GameResumeDetailViewModel} transform1-> {(GameResumeDetailViewState)->GameResumeDetailViewState}
    @Suppress("unchecked_cast")
    override fun invoke(p1: Any?) = when (kind) {
        // Chains focusRequester onto the incoming Modifier so the captured FocusRequester can
        // target that element.
        0 -> (p1 as Modifier).focusRequester(first as FocusRequester)
        1 -> (first as GameProfileNavigator).let {
            val game = p1 as GameInfo
            Analytics.logClickOpenGame(game.gameId)
            // The click is logged before navigation starts, so the log entry exists even if
            // openGameWithBoost throws.
            it.openGameWithBoost(game)
        }

        // audioOn is true only for a volume above zero, so a volume of 0 gives false and 3 gives
        // true. All other fields keep their incoming values.
        2 -> (p1 as LauncherViewState).copy(
            audioOn = (first as LauncherViewModel)
                .audioHelper.getVolume() > 0,
        )

        // setReelPauseVisibility receives the value of isPlaying from before the toggle below.
        3 -> (p1 as ExoPlayer).let { player ->
            setReelPauseVisibility(
                first as MutableState<Boolean>,
                player.isPlaying,
            )
            // Inverts playback: a playing player gets playWhenReady false, and a paused one gets
            // true.
            player.playWhenReady = !player.isPlaying
        }

        else -> (first as GameResumeDetailViewModel).let { model ->
            (p1 as GameResumeDetailViewState).copy(
                processing = false, errorMessage = null,
                gameResume = model.currentResume()
                    .copy(gameResume = model.currentResume().gameResume.copy(note = null)),
            )
        }
    }
}
