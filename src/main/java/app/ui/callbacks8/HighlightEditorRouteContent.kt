/*
 * Re-runs HighlightEditorRoute for the captured highlight id, navigator and result recipient, so
 * the editor route can be composed again from a stored function object.
 */
package app.ui.callbacks8

import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorRoute
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient

class HighlightEditorRouteContent(
    val highlightId: Long,
    val navigator: DestinationsNavigator,
    val resultRecipient: ResultRecipient<*, *>,
    val changedFlags: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, while flags
        // is passed through untouched.
        HighlightEditorRoute(
            highlightId,
            navigator,
            resultRecipient,
            composer,
            androidx.compose.runtime.updateChangedFlags(changedFlags or 1),
            flags
        )
    }
}
