/*
 * Turns a player double-tap, which delivers an ExoPlayer and the tap Offset, into a
 * ReelDoubleTapAction that is passed to checkLoginBeforeAction. The reel, scope, action callback
 * and shared doubleTapState are fixed when the handler is built, and the tap offset changes with
 * each call.
 */
package app.reels.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.gamelauncher.ui.reels.ReelModel
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a double tap on the video: the resulting action only runs after the
 * login check passes.
 */
internal class DoubleTapHandler(
    private val checkLoginBeforeAction: (ReelDoubleTapAction) -> Unit,
    private val onDoubleTapAction: (ReelModel) -> Unit,
    private val reelModel: ReelModel,
    private val scope: CoroutineScope,
    private val doubleTapState: MutableState<Offset?>
) : (ExoPlayer, Offset) -> Unit {
    /**
     * Each tap builds a new ReelDoubleTapAction, so the action carries the latest tap's offset and
     * not an earlier one.
     */
    override fun invoke(player: ExoPlayer, offset: Offset) {
        // The handler only passes the action along as a value, so nothing about the reel is done
        // inside this method.
        checkLoginBeforeAction(
            ReelDoubleTapAction(
                onDoubleTapAction = onDoubleTapAction,
                reelModel = reelModel,
                scope = scope,
                offset = offset,
                doubleTapState = doubleTapState
            )
        )
    }
}
