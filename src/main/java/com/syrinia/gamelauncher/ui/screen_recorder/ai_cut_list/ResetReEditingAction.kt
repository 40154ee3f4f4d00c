/*
 * Asks the cut manager to reset the cuts that are being re-edited.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

internal class ResetReEditingAction(private val viewModel: AICutListViewModel) {
    suspend operator fun invoke() {
        viewModel.aiCutManager.resetReEditingCuts()
    }
}
