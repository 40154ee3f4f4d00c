/*
 * Replays one EditorToolbar call with its four click handlers for edit, music, typography and
 * crop, forcing the rerun through the lowest bit of the captured changed mask.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorToolbar

class ToolbarComposable(
    val onEditClick: () -> Unit,
    val onMusicClick: () -> Unit,
    val onTypographyClick: () -> Unit,
    val onCropClick: () -> Unit,
    val `$changed`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        EditorToolbar(
            onEditClick, onMusicClick, onTypographyClick, onCropClick, composer, updateChangedFlags(`$changed` or 1)
        )
    }
}
