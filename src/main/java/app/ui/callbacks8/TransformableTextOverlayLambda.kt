/*
 * Holds every argument of a TransformableTextOverlay call so the call can be repeated with a new
 * Composer. Invoking it forwards the fields in declaration order. The four colors are carried as
 * raw Long values. The modifier and the three gesture callbacks may be null.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextOverlay
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState

// Restart block that re-invokes TransformableTextOverlay with the captured arguments.
class TransformableTextOverlayLambda(
    val textToDraw: String,
    val overlayState: TransformableTextState,
    val videoMetadata: VideoMetadata,
    val modifier: Modifier?,
    val showBorder: Boolean,
    val textColor: Long,
    val backgroundColor: Long,
    val borderColor: Long,
    val shadowColor: Long,
    val onTap: (() -> Unit)?,
    val onDoubleTap: (() -> Unit)?,
    val onLongPress: (() -> Unit)?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * callFlags is ignored; all flags come from the three captured masks.
     */
    override operator fun invoke(composer: Composer, callFlags: Int) {
        // Only the first change mask gets bit 0 set. changedFlags1 is passed through
        // updateChangedFlags exactly as captured. defaultFlags is passed on without any change.
        TransformableTextOverlay(
            textToDraw,
            overlayState,
            videoMetadata,
            modifier,
            showBorder,
            textColor,
            backgroundColor,
            borderColor,
            shadowColor,
            onTap,
            onDoubleTap,
            onLongPress,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
