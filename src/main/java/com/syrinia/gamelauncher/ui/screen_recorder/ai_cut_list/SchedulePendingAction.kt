/*
 * Asks the cut manager to schedule the pending AI cut when invoked.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

internal class SchedulePendingAction(private val viewModel: AICutListViewModel) {
    suspend operator fun invoke() {
        viewModel.aiCutManager.schedulePendingAICut()
    }
}
