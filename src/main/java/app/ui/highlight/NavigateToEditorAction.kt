/*
 * Logs a highlight click, then looks up the completed highlight at the pager's current page and
 * passes its cut id, converted to a Long, to the captured callback.
 */
package app.ui.highlight

import androidx.compose.foundation.pager.PagerState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewState

class NavigateToEditorAction(
    val startupPerm: CompletedHighlightViewState,
    val diagnoseDeviceLiftFlow: PagerState,
    val tracerWithChildPolicy: (Long) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit {
        Analytics.logClickGoHighlight()
        // Opens the editor for the highlight on the current pager page
        val highlight = startupPerm.completedHighlights.getOrNull(diagnoseDeviceLiftFlow.currentPage)
        // If the page is out of range or cutId is null, the action ends after the log call and the
        // callback is not invoked.
        if (highlight != null) {
            val cutId = highlight.aiCutEntity.cutId
            if (cutId != null) {
                tracerWithChildPolicy(cutId.toLong())
            }
        }
    }
}
