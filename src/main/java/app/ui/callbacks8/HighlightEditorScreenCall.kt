/*
 * Keeps every argument of one EditorContent call so the editor content can be composed again,
 * later, from a Composer. All fields are immutable. Each invoke therefore repeats the same state,
 * text overlay state, callbacks, modifier and enabled flag, followed by the composer and the three
 * flag words.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.EditorContent
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState

/**
 * Field order follows EditorContent's parameter order. Adding or reordering a parameter there
 * means changing both this constructor and the call in invoke.
 */
class HighlightEditorScreenCall(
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
            // The changedFlags argument of invoke is ignored. changed has its lowest bit forced on
            // before going through updateChangedFlags. changed1 goes through updateChangedFlags as
            // captured. defaults is passed raw, so the restarted call uses defaults for the same
            // parameters as the captured call. Values such as state are the ones captured at
            // construction, not fresh ones.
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
