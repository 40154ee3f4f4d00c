/*
 * Reads the share-tooltip flag from app config once and applies it to the view state through an
 * updater.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import app.ui.aicutlist.AICutListFlagUpdater

internal class ShareTooltipsObserver(
    private val viewModel: AICutListViewModel
) {
    suspend operator fun invoke() {
        val shouldDisplayTooltip = viewModel.appConfig.shouldDisplayShareTooltips()
        viewModel.setState(AICutListFlagUpdater(shouldDisplayTooltip))
    }
}
