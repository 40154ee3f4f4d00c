/*
 * Captures every argument of one EditorContent call (the view state, the text overlay state, nine
 * click callbacks, the modifier and the showControls flag) so the composable can be invoked again
 * with the same values.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorContent
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState

// Re-runs the editor content when its recompose scope is restarted.
class HighlightEditorScreenLambda(private val state: HighlightEditorViewState, private val textOverlayState: TransformableTextState, private val onRefresh: () -> Unit, private val onEditClick: () -> Unit, private val onMusicClick: () -> Unit, private val onTypographyClick: () -> Unit, private val onCropClick: () -> Unit, private val onDelete: () -> Unit, private val modifier: Modifier, private val onMoreClick: () -> Unit, private val onExportClick: () -> Unit, private val onBackClick: () -> Unit, private val showControls: Boolean, private val changedFlags: Int, private val changedFlags2: Int, private val defaultFlags: Int) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, with modifier between onDelete and onMoreClick and
        // showControls last, so reordering the fields or EditorContent's parameters can silently
        // swap same-typed callbacks.
        EditorContent(state, textOverlayState, onRefresh, onEditClick, onMusicClick, onTypographyClick, onCropClick, onDelete, modifier, onMoreClick, onExportClick, onBackClick, showControls)
    }
}
