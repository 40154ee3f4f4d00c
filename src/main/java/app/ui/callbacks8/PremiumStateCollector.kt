package app.ui.callbacks8

import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel

class PremiumStateCollector(private val viewModel: HighlightEditorViewModel)
{
   suspend fun collect() {
       // Premium state is fed through StateCopyLambda with kind 0.
       viewModel.collectAndSetState(viewModel.i.observePremiumState(),
           StateCopyLambda(0))
   }
}
