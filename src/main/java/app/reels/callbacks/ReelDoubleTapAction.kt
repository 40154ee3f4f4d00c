/*
 * Click action for a reel that reports the click and then starts the tap ripple in the given
 * scope.
 */
package app.reels.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.TapRippleEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Simple lambda() → Unit that triggers tap ripple.
 */
class ReelDoubleTapAction(
    val onVideoClick: (ReelModel) -> Unit,
    val video: ReelModel,
    val scope: CoroutineScope,
    val tapOffset: Offset,
    val doubleTapState: MutableState<Any?>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The click callback runs synchronously first, and the ripple then runs in its own
        // coroutine, so this call does not wait for it.
        onVideoClick(video)
        scope.launch(
            block = TapRippleEffect(tapOffset, doubleTapState, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
