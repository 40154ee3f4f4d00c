/*
 * Holds every argument of one EditorTimelineSection call and replays it when invoked with a
 * Composer, so the timeline can be composed again without its caller. The two changed masks and
 * the default mask are kept alongside the values they describe.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorTimelineSection
import kotlinx.collections.immutable.ImmutableList

class HighlightEditorScreenComposable(
    val primaryColor: Long,
    val secondaryColor: Long,
    val isPlaying: Boolean,
    val videoPath: String,
    val selectedSegments: ImmutableList<Any?>,
    val isSelectionEnabled: Boolean,
    val onSegmentSelect: (Any?) -> Unit,
    val modifier: Modifier?,
    val onEditClick: () -> Unit,
    val onMusicClick: () -> Unit,
    val onTypographyClick: () -> Unit,
    val onCropClick: () -> Unit,
    val onPlayClick: () -> Unit,
    val onPauseClick: () -> Unit,
    val onSeek: (Long) -> Unit,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask gets the force bit; the second changed mask and the default mask
        // pass through as they were captured, and invoke's own changed argument is unused.
        EditorTimelineSection(
            primaryColor, secondaryColor, isPlaying, videoPath, selectedSegments, isSelectionEnabled, onSegmentSelect, modifier, onEditClick, onMusicClick, onTypographyClick, onCropClick, onPlayClick, onPauseClick, onSeek, composer, updateChangedFlags(`$changed` or 1), updateChangedFlags(`$changed1`), `$default`
        )
    }
}
