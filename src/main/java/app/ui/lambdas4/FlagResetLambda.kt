/*
 * Each call writes one fixed value into a shared MutableState, chosen by kind: true for 1 and 2,
 * null for 4, and false for 0, 3 and any other number.
 */
package app.ui.lambdas4

import androidx.compose.runtime.MutableState

class FlagResetLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() = when (kind) {
        0 -> { state.value = false; Unit }
        1 -> { state.value = true; Unit }
        2 -> { state.value = true; Unit }
        3 -> { state.value = false; Unit }
        4 -> { state.value = null; Unit }
        else -> { state.value = false; Unit }
    }
}
