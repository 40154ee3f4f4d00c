package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/**
 * Image related state callbacks. Each instance handles one use site
 * based on [kind].
 *
 * Kinds:
 * 0: coil state callback; `isIconLoaded` is true when the state is Success.
 * else: sets `isImpressed` to true.
 */
class StateUpdater2(
    val visibleState: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val result = p1 as AsyncImagePainter.State
                // Any non-Success state, Loading or Error included, writes false, so the value can
                // return to false on a reload.
                visibleState.value = result is AsyncImagePainter.State.Success
                Unit
            }
            else -> {
                // The string is only cast; any call writes true, and nothing here resets it.
                p1 as String
                visibleState.value = true
                Unit
            }
        }
    }
}
