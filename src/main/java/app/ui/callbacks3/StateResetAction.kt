/*
 * Writes one fixed value into the captured state; index 2 writes true, and every other index
 * writes null.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState

// Resets or sets the captured state, depending on [index].
internal class StateResetAction(private val state: MutableState<*>, private val index: Int) :
    () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The star-typed state is cast so null or true can be written. The caller must supply a
        // state whose value type accepts what its index writes.
        val target = state as MutableState<Any?>
        return when (index) {
            0 -> {
                target.value = null
                Unit
            }
            1 -> {
                target.value = null
                Unit
            }
            2 -> {
                target.value = true
                Unit
            }
            else -> {
                target.value = null
                Unit
            }
        }
    }
}
