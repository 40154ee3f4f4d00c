/*
 * Replays one TransformableTextOverlay_hb4FrQ8 call with the overlay text, its
 * TransformableTextState, the video metadata, the selection flag, four colors and the optional
 * drag, transform and remove callbacks, so the overlay can be composed again from the same values.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextOverlay_hb4FrQ8
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.minHandleSize

class TransformableTextOverlayComposable(
    val text: String,
    val overlayState: TransformableTextState,
    val videoMetadata: VideoMetadata,
    val modifier: Modifier?,
    val isSelected: Boolean,
    val fillColor: Long,
    val outlineColor: Long,
    val shadowColor: Long,
    val backgroundColor: Long,
    val onDrag: (() -> Unit)?,
    val onTransform: (() -> Unit)?,
    val onRemove: (() -> Unit)?,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val handleSize = minHandleSize
        // The first changed mask gets the force bit, the second changed mask and the default mask
        // pass through as captured, and invoke's changed argument is not consulted.
        TransformableTextOverlay_hb4FrQ8(
            text, overlayState, videoMetadata, modifier, isSelected, fillColor, outlineColor, shadowColor, backgroundColor, onDrag, onTransform, onRemove, composer, updateChangedFlags(`$changed` or 1), updateChangedFlags(`$changed1`), `$default`
        )
    }
}
