/*
 * Collects the app config's highlight-banner display flow into the list view model, folding each
 * emitted value into the current state through a reducer.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import app.ui.aicutlist.AICutListStateReducer

internal class HighlightBannerObserver(private val viewModel: AICutListViewModel) {
    suspend operator fun invoke() {
        val highlightBannerDisplayFlow = viewModel.appConfig.observeHighlightBannerDisplay()
        viewModel.collectAndSetState(
            highlightBannerDisplayFlow,
            { AICutListStateReducer(0)(this, it) as AICutListViewState }
        )
    }
}
