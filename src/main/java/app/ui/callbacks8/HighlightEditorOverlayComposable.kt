/*
 * Replays one PlaybackBar call from the arguments captured at construction, shaped as a (Composer,
 * Int) function so the playback bar can be composed again with the same inputs.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.PlaybackBar

class HighlightEditorOverlayComposable(
    val primaryColor: Long,
    val secondaryColor: Long,
    val isPlaying: Boolean,
    val modifier: Modifier?,
    val onSeek: (Long) -> Unit,
    val onPlayClick: (() -> Unit)?,
    val onPauseClick: (() -> Unit)?,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is ignored; the stored mask gets its lowest bit set so
        // the callee runs again instead of skipping.
        PlaybackBar(
            primaryColor, secondaryColor, isPlaying, modifier, onSeek, onPlayClick, onPauseClick, composer, updateChangedFlags(`$changed` or 1), `$default`
        )
    }
}
