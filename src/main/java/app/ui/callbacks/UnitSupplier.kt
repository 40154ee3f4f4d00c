/*
 * Supplies null for case 0, a new mutableStateOf(true) for case 4, and Unit otherwise.
 */
package app.ui.callbacks

import androidx.compose.runtime.mutableStateOf

class UnitSupplier(
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke() =
        when (caseIndex) {
            0 -> null

            4 -> mutableStateOf(true)

            else -> Unit
        }
}
