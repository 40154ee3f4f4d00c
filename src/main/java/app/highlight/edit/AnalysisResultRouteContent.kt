/*
 * Stores the id and navigator of a HighlightAnalysisResultRoute call so that Compose can restart
 * it alone. Visibility errors are suppressed for the runtime helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.highlight.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultRoute
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Recomposes [HighlightAnalysisResultRoute] with the captured arguments.
 */
class AnalysisResultRouteContent(
    val id: Long,
    val navigator: DestinationsNavigator,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Ignores flags and reuses the captured changed value with its low bit forced on.
        HighlightAnalysisResultRoute(id, navigator, composer, updateChangedFlags(changed or 1), defaults)
    }
}
