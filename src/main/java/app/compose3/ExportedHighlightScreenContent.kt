/*
 * Wraps ExportedHighlightScreen as composable content, capturing its view state and three
 * callbacks and passing them through unchanged, in the same order, when composed; onSelect
 * receives a guid string.
 */
package app.compose3

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightScreen
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewState

class ExportedHighlightScreenContent(
    val state: ExportedHighlightViewState,
    val onPublish: () -> Unit,
    val onSelect: (
        guid: String,
    ) -> Unit,
    val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExportedHighlightScreen(
            state,
            onPublish,
            onSelect,
            onDismiss
        )
    }
}
