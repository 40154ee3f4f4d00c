/*
 * Counterpart of LoginStateCollector for premium status. Each value from the subscription
 * manager's premium-state flow is merged into the editor view state through StateCopyLambda with
 * kind 0.
 */
package app.ui.callbacks8

import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import kotlinx.coroutines.CoroutineScope

class PremiumStateCollector(private val viewModel: HighlightEditorViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) = collect()

   suspend fun collect() {
       viewModel.collectAndSetState(viewModel.subscriptionManager.observePremiumState()) {
           // The current state is the receiver and the emitted value the argument.
           StateCopyLambda(0)(this, it) as HighlightEditorViewState
       }
   }
}
