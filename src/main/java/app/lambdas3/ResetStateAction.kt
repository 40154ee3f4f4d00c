package app.lambdas3

import androidx.compose.runtime.MutableState

class ResetStateAction(
    val state: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    // kind 0 clears the pending delete record item, 1 hides the reel duplicated dialog,
    // otherwise shows the cut supported game dialog
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // These generic casts are unchecked, so a state of another type is written here
            // without error.
            0 -> (state as MutableState<Any?>).value = null
            1 -> (state as MutableState<Boolean>).value = false
            else -> (state as MutableState<Boolean>).value = true
        }
    }
}
