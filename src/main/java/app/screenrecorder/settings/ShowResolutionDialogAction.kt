/*
 * Opens the resolution picker by writing its title, the options paired with the selected index,
 * and a selection callback into the shared dialog MutableState.
 */
package app.screenrecorder.settings

import androidx.compose.runtime.MutableState

import app.callbacks5.PopupAnchorForwarder

import kotlinx.collections.immutable.ImmutableList

class ShowResolutionDialogAction(
    private val resolutionTitle: String,
    private val resolutionOptions: ImmutableList<String>,
    private val selectedResolution: Int,
    private val onResolutionSelected: (String) -> Unit,
    private val dialogState: MutableState<Triple<String, Pair<ImmutableList<String>, Int>, (String) -> Unit>>
) : () -> Unit {
    override fun invoke() {
        // Assigning the Triple replaces any dialog the state held; the callback is cast to (Any)
        // -> Unit and wrapped in PopupAnchorForwarder with selector 1.
        dialogState.value = Triple(
            resolutionTitle,
            resolutionOptions to selectedResolution,
            PopupAnchorForwarder(1, onResolutionSelected as (Any) -> Unit)
        )
    }
}
