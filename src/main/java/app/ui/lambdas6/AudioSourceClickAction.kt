/*
 * Handles a click in one of two modes chosen by caseIndex. Mode 0 writes an audio source into
 * selectedState and then passes it to a callback. Every other value gates an action behind a
 * Boolean check on selectedState and falls back to a permission request. What primary and
 * secondary hold depends on the mode, and they are cast back on each call.
 */
package app.ui.lambdas6

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.ui.screen_recorder.external.`_access$ExternalVideoScreen$lambda$58`
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Click action: mode 0 stores and forwards the picked audio source; otherwise it
 * either runs the given action or requests the local media permissions.
 */
class AudioSourceClickAction : () -> Unit {

    /**
     * 0 selects the audio-source branch; any other value, not only 1, takes the permission branch.
     */
    val caseIndex: Int
    val primary: Any?
    val secondary: Any?
    val selectedState: MutableState<*>

    constructor(
        caseIndex: Int,
        selectedState: MutableState<*>,
        primary: Any?,
        secondary: Any?,
    ) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.selectedState = selectedState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Both casts run before the state write, so a mismatched argument throws
                // ClassCastException without changing selectedState.
                val source = primary as RecordAudioSource
                val onSelect = secondary as (RecordAudioSource) -> Unit
                (selectedState as MutableState<RecordAudioSource>).value = source
                // Called after the write, so the callback already sees the new selection stored.
                onSelect.invoke(source)
            }
            else -> {
                val source = primary as () -> Unit
                val localMediaPermissionState = secondary as MultiplePermissionsState
                // In this mode selectedState is the isPermanentlyDenied state.
                if (`_access$ExternalVideoScreen$lambda$58`(selectedState as MutableState<Boolean>)) {
                    source.invoke()
                } else {
                    localMediaPermissionState.launchMultiplePermissionRequest()
                }
            }
        }
    }
}
