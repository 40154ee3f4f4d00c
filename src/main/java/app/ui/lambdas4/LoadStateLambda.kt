/*
 * Writes into a shared state, chosen by kind. Kind 0 stores true once an image load reports
 * success, and other kinds store the given ExoPlayer.
 */
package app.ui.lambdas4

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImagePainter

class LoadStateLambda(val state: MutableState<Any?>, val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            // This line is only a type check; any other load state throws here.
            p1 as AsyncImagePainter.State.Success
            state.value = true
            Unit
        }
        else -> {
            val p = p1 as ExoPlayer
            state.value = p
            Unit
        }
    }
}
