/*
 * Opens the audio sample-rate picker by storing title, options with the selected index, and a
 * selection callback in the shared dialog MutableState.
 */
package app.screenrecorder.settings

import androidx.compose.runtime.MutableState

import kotlinx.collections.immutable.ImmutableList

internal class ShowAudioSampleRateDialogAction(
    private val audioSampleRateTitle: String,
    private val audioSampleRateOptions: ImmutableList<String>,
    private val selectedAudioSampleRate: Int,
    private val onAudioSampleRateSelected: (String) -> Unit,
    private val dialogState: MutableState<Triple<String, Pair<ImmutableList<String>, Int>, (String) -> Unit>>
) : () -> Unit {
    override fun invoke() {
        // PlanTypeCallback with selector 0 casts the chosen value to String and forwards it
        // unchanged, so the cast to (Any?) -> Unit only adapts the callback's type.
        dialogState.value = Triple(
            audioSampleRateTitle,
            audioSampleRateOptions to selectedAudioSampleRate,
            PlanTypeCallback(0, onAudioSampleRateSelected as (Any?) -> Unit)
        )
    }
}
