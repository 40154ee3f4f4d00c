/*
 * Calls the navigator's onCheckHighlightResult with the highlight id fixed at construction, each
 * time it is invoked.
 */
package app.ui.aicutlist

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListNavigator

class CheckHighlightResultAction(
    private val navigator: AICutListNavigator,
    private val highlightId: Long,
) : Function0<Unit> {
    override fun invoke() {
        navigator.onCheckHighlightResult(highlightId)
    }
}
