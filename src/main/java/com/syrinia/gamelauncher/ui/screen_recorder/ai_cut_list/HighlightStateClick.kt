/*
 * Wraps a click callback so that each call first logs a highlight-state click to analytics and
 * then runs the wrapped action.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.core.bus.Analytics

internal class HighlightStateClick(private val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        Analytics.logClickHighlightState()
        onClick()
    }
}
