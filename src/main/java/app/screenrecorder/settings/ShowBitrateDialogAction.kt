/*
 * Opens the video bitrate picker by setting the shared dialog MutableState to its title, options
 * with selected index, and a selection callback.
 */
package app.screenrecorder.settings

import androidx.compose.runtime.MutableState

import kotlinx.collections.immutable.ImmutableList

internal class ShowBitrateDialogAction(
    private val bitrateTitle: String,
    private val bitrateOptions: ImmutableList<String>,
    private val selectedBitrate: Int,
    private val onBitrateSelected: (String) -> Unit,
    private val dialogState: MutableState<Triple<String, Pair<ImmutableList<String>, Int>, (String) -> Unit>>
) : () -> Unit {
    override fun invoke() {
        // ForwardingStringCallback with selector 0 casts the chosen value to String and passes it
        // straight on, skipping the profile-click analytics.
        dialogState.value = Triple(
            bitrateTitle,
            bitrateOptions to selectedBitrate,
            ForwardingStringCallback(0, onBitrateSelected)
        )
    }
}
