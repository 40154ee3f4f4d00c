/*
 * Asks the view model to delete the bound highlight, then sets the dialog state that holds an
 * entity to null.
 */
package app.ui.aicutlist

import androidx.compose.runtime.MutableState
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewModel

class DeleteHighlightAction(
    private val viewModel: AICutListViewModel,
    private val aiCutEntity: AICutEntity,
    private val showVideoNotExistsDialog: MutableState<AICutEntity?>,
) : Function0<Unit> {
    override fun invoke() {
        // The deletion uses the constructor's entity, not the state's value, so clearing the state
        // afterwards cannot change which entity is deleted.
        viewModel.deleteHighlight(aiCutEntity)
        showVideoNotExistsDialog.value = null
    }
}
