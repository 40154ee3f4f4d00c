package app.ui.callbacks8

import app.ui.actions5.StateCopier
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel

class LoginStateCollector(private val viewModel: HighlightEditorViewModel) {

   suspend fun collect() {
       // Login state is applied through StateCopier with kind 1.
       viewModel.collectAndSetState(viewModel.j.userLoggedInFlow(),
           StateCopier(1))
   }
}
