/*
 * Keeps the highlight result state in step with the session: collectAndSetState copies each value
 * emitted by the user state flow into userState.
 */
package app.highlight.edit

import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveUserStateCoroutine(
    private val viewModel: HighlightAnalysisResultViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectAndSetState(
            viewModel.userSession.userStateFlow()
        ) { user ->
            copy(userState = user)
        }
    }
}
