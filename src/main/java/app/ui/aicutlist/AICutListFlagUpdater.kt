/*
 * Returns a copy of the given view state whose shouldShowShareTooltips equals isSelected, and all
 * other fields carry over.
 */
package app.ui.aicutlist

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState

class AICutListFlagUpdater(
    val isSelected: Boolean
) : (AICutListViewState) -> AICutListViewState {
    override fun invoke(state: AICutListViewState): AICutListViewState {
        return state.copy(shouldShowShareTooltips = isSelected)
    }
}
