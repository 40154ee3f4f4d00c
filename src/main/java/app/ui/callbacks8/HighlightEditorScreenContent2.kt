/*
 * Holds every argument of one EditorScaffold call so that call can be run again through the
 * Function2 interface with a new Composer.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorScaffold
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState

/**
 * changed and changed2 are the two change masks and defaults the default-argument mask; every
 * other field is passed to EditorScaffold under the same name.
 */
class HighlightEditorScreenContent2(
    val state: HighlightEditorViewState,
    val textOverlayState: TransformableTextState,
    val onNavigateUp: () -> Unit,
    val onRefresh: () -> Unit,
    val onExport: () -> Unit,
    val onEditClick: () -> Unit,
    val onMusicClick: () -> Unit,
    val onTypographyClick: () -> Unit,
    val onCropClick: () -> Unit,
    val onDelete: () -> Unit,
    val onPlayPause: () -> Unit,
    val onSave: () -> Unit,
    val onSeek: () -> Unit,
    val isPreview: Boolean,
    val changed: Int,
    val changed2: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * idx is ignored, so only the composer differs between runs.
     */
    override fun invoke(composer: Composer?, idx: Int) {
        // The first mask gets its lowest bit set before updateChangedFlags, e.g. changed 6 becomes
        // 7, while changed2 goes through updateChangedFlags as is and lands in changed1.
        EditorScaffold(
            state = state,
            textOverlayState = textOverlayState,
            onNavigateUp = onNavigateUp,
            onRefresh = onRefresh,
            onExport = onExport,
            onEditClick = onEditClick,
            onMusicClick = onMusicClick,
            onTypographyClick = onTypographyClick,
            onCropClick = onCropClick,
            onDelete = onDelete,
            onPlayPause = onPlayPause,
            onSave = onSave,
            onSeek = onSeek,
            isPreview = isPreview,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed2),
            defaults = defaults
        )
    }
}
