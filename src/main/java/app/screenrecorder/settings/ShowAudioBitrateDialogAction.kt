/*
 * Opens the audio bitrate picker by writing its title, its options paired with the selected index,
 * and a selection callback into the shared dialog state; Compose readers of that MutableState
 * recompose with the new value.
 */
package app.screenrecorder.settings

import androidx.compose.runtime.MutableState

import app.lambdas2.BoundSelectorFunction1

import kotlinx.collections.immutable.ImmutableList

class ShowAudioBitrateDialogAction(
    private val audioBitrateTitle: String,
    private val audioBitrateOptions: ImmutableList<String>,
    private val selectedAudioBitrate: Int,
    private val onAudioBitrateSelected: (String) -> Unit,
    private val dialogState: MutableState<Triple<String, Pair<ImmutableList<String>, Int>, (String) -> Unit>>
) : () -> Unit {
    override fun invoke() {
        // Assigning a new Triple replaces whatever dialog the state held; the callback is wrapped
        // in BoundSelectorFunction1 with selector 4.
        dialogState.value = Triple(
            audioBitrateTitle,
            audioBitrateOptions to selectedAudioBitrate,
            BoundSelectorFunction1(onAudioBitrateSelected, 4)
        )
    }
}
