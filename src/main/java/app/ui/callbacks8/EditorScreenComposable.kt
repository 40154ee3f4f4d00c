/*
 * Captures an editor view state, a modifier and a close callback so that HighlightInfoHint can be
 * passed around as a parameterless composable lambda drawn with those fixed values.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightInfoHint

class EditorScreenComposable(private val state: HighlightEditorViewState, private val modifier: Modifier, private val onClose: () -> Unit): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HighlightInfoHint(state, modifier, onClose)
    }
}
