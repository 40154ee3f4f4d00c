/*
 * Captures the full argument list of an EditorContent call and replays it whenever invoked with a
 * Composer, allowing the editor content to be recomposed without its caller. Nothing is
 * recomputed. The captured state, callbacks, modifier and enabled flag are handed back exactly as
 * stored, together with the captured change and default masks.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorContent
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState

/**
 * Constructor parameters mirror EditorContent's parameters one for one, so a change to that
 * signature needs a matching change here and in invoke.
 */
class HighlightEditorScreenContent(
    private val state: HighlightEditorViewState,
    private val textOverlayState: TransformableTextState,
    private val onRefresh: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onMusicClick: () -> Unit,
    private val onTypographyClick: () -> Unit,
    private val onCropClick: () -> Unit,
    private val onDelete: () -> Unit,
    private val modifier: Modifier,
    private val onFirstExtraAction: () -> Unit,
    private val onSecondExtraAction: () -> Unit,
    private val onThirdExtraAction: () -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    // Restarts the editor composable with the captured arguments and change flags
    override fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") changedFlags: Int) {
        // Only the first change mask gets bit 0 set. The second mask is passed through
        // updateChangedFlags as captured, and the default mask is passed untouched. The runtime
        // changedFlags parameter plays no part in the call.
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
            onFirstExtraAction,
            onSecondExtraAction,
            onThirdExtraAction,
            enabled,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
