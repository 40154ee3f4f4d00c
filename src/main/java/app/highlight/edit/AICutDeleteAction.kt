package app.highlight.edit

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType

/**
 * Kind 0 closes the delete dialog and deletes the AI cut; any other kind passes a game type to a click handler.
 */
class AICutDeleteAction(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val model = first as HighlightAnalysisResultViewModel
                val state = second as MutableState<Boolean>
                // The dialog is hidden before the delete starts, so it closes even if deleteAICut
                // throws.
                state.value = false
                model.deleteAICut()
            }
            else -> {
                // The cast checks only for a one-argument function; its parameter type is not
                // verified.
                val function = first as (HotGameType) -> Unit
                val type = second as HotGameType
                function(type)
            }
        }
    }
}
