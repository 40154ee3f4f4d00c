/*
 * Recomposes AudioSourceSelector from a captured list, callback and flags, so the runtime can
 * rerun that call on its own.
 */
package app.ui.lambdas6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.services.AudioSourceSelector
import kotlinx.collections.immutable.ImmutableList

/**
 * Restart lambda that recomposes [AudioSourceSelector] with the stored
 * audio sources and selection callback.
 */
class AudioSourcePickerContent(
    immutableList: ImmutableList<RecordAudioSource>,
    audioSource: (RecordAudioSource) -> Unit,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    val audioSources: ImmutableList<RecordAudioSource>

    val onSelect: (RecordAudioSource) -> Unit

    val changedFlags: Int

    init {
        this.audioSources = immutableList
        this.onSelect = audioSource
        this.changedFlags = changedFlags
    }

    /**
     * The changed argument is ignored; the stored flags are passed with bit 0 set, which Compose
     * reads as a forced recomposition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AudioSourceSelector(
            audioSources,
            onSelect,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
