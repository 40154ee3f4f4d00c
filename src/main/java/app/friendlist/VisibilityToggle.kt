package app.friendlist

import androidx.compose.runtime.MutableState

/**
 * Since state is fixed at construction, repeated calls write the same value.
 */
class VisibilityToggle(
    val show: MutableState<Boolean>,
    val state: Int,
) : () -> Unit {

    override fun invoke() {
        // Kinds 0 and 1 open a menu, any other kind closes it
        when(state) {
            0 -> show.value = true
            1 -> show.value = true
            else -> show.value = false
        }
    }
}
