/*
 * Re-runs EditorContent with the editor view state, the text overlay state, every click callback,
 * the modifier and the editable flag captured at construction. This lets the whole editor screen
 * be recomposed through one stored function object.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorContent
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState

class EditorScreenContent(
    val state: HighlightEditorViewState,
    val textOverlayState: TransformableTextState,
    val onRefresh: () -> Unit,
    val onEditClick: () -> Unit,
    val onMusicClick: () -> Unit,
    val onTypographyClick: () -> Unit,
    val onCropClick: () -> Unit,
    val onDelete: () -> Unit,
    val modifier: Modifier,
    val onLayerClick: () -> Unit,
    val onSaveClick: () -> Unit,
    val onExportClick: () -> Unit,
    val isEditable: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The arguments must stay in EditorContent's parameter order, because many callbacks share
        // the () -> Unit type and a swap would still compile. Only the first flag word gets its
        // lowest bit set, the second passes through updateChangedFlags unchanged, and flags is
        // passed as is.
        EditorContent(
            state,
            textOverlayState,
            onRefresh,
            onEditClick,
            onMusicClick,
            onTypographyClick,
            onCropClick,
            onDelete,
            modifier,
            onLayerClick,
            onSaveClick,
            onExportClick,
            isEditable,
            composer,
            androidx.compose.runtime.updateChangedFlags(changedFlags or 1),
            androidx.compose.runtime.updateChangedFlags(changedFlags2),
            flags
        )
    }
}
