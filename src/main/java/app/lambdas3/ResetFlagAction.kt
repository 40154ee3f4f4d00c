package app.lambdas3

import androidx.compose.runtime.MutableState

class ResetFlagAction(
    val flag: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    // kind 0 hides the reel duration limit dialog, otherwise the delete dialog; both clear the flag
    override fun invoke() {
        // kind is never read here, so both kinds have the same effect.
        flag.value = false
    }
}
