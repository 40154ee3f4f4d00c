/*
 * Opens the frame-rate picker by writing its title, the options paired with the selected index,
 * and a selection callback into the shared dialog MutableState.
 */
package app.screenrecorder.settings

import androidx.compose.runtime.MutableState

import app.callbacks5.MobaProgressForwarder

import kotlinx.collections.immutable.ImmutableList

internal class ShowFpsDialogAction(
    private val fpsTitle: String,
    private val fpsOptions: ImmutableList<String>,
    private val selectedFps: Int,
    private val onFpsSelected: (String) -> Unit,
    private val dialogState: MutableState<Triple<String, Pair<ImmutableList<String>, Int>, (String) -> Unit>>
) : () -> Unit {
    override fun invoke() {
        // Replaces any previous dialog contents; the callback is cast to (Any) -> Unit and wrapped
        // in MobaProgressForwarder with selector 1.
        dialogState.value = Triple(
            fpsTitle,
            fpsOptions to selectedFps,
            MobaProgressForwarder(1, onFpsSelected as (Any) -> Unit)
        )
    }
}
