/*
 * Navigation callbacks: open the highlight result for one item, or navigate up.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

interface AICutOngoingNavigator {
    fun onCheckHighlightResult(item: AICutOngoingModel)

    fun onNavigateUp()
}
