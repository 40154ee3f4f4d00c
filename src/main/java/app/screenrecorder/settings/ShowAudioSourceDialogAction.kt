/*
 * Opens the audio source picker by placing its title, the options paired with the selected index,
 * and a selection callback into the shared dialog MutableState.
 */
package app.screenrecorder.settings

import androidx.compose.runtime.MutableState

import app.ui.callbacks8.ValueForwardLambda

import kotlinx.collections.immutable.ImmutableList

internal class ShowAudioSourceDialogAction(
    private val audioSourceTitle: String,
    private val audioSourceOptions: ImmutableList<String>,
    private val selectedAudioSource: Int,
    private val onAudioSourceSelected: (String) -> Unit,
    private val dialogState: MutableState<Triple<String, Pair<ImmutableList<String>, Int>, (String) -> Unit>>
) : () -> Unit {
    override fun invoke() {
        // Replaces any dialog the state held; the selection callback is cast to (Any?) -> Unit and
        // wrapped in ValueForwardLambda with selector 1.
        dialogState.value = Triple(
            audioSourceTitle,
            audioSourceOptions to selectedAudioSource,
            ValueForwardLambda(1, onAudioSourceSelected as (Any?) -> Unit)
        )
    }
}
