/*
 * Suspend block that feeds the user session's logged-in flow into the highlight editor view model.
 * Each emitted value is merged into the current view state through StateCopier with kind 1.
 */
package app.ui.callbacks8

import app.ui.actions5.StateCopier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import kotlinx.coroutines.CoroutineScope

class LoginStateCollector(private val viewModel: HighlightEditorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()


   /**
    * The scope given to invoke is unused; collection runs in the calling coroutine.
    */
   suspend fun collect() {
       viewModel.collectAndSetState(viewModel.userSession.userLoggedInFlow()) {
           StateCopier(1)(this, it) as HighlightEditorViewState
       }
   }
}
