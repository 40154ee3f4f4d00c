/*
 * Fetches the editor access reward once, as a suspend block run for the highlight editor view
 * model. It then applies up to two state updates and completes the model's loaded signal. The
 * scope argument is ignored, and load does all the work.
 */
package app.ui.callbacks8

import app.ui.lambdas5.StateUpdater
import com.syrinia.core_repo.api.response.RewardData
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import kotlinx.coroutines.CoroutineScope
import ui.callbacks2.DispatchFunction1

class EditorAccessRewardLoader(private val viewModel: HighlightEditorViewModel) : suspend (CoroutineScope) -> Unit {
     override suspend fun invoke(scope: CoroutineScope) = load()

     suspend fun load() {
         // Failures other than cancellation leave the reward unset
         val rewardData: RewardData? = try {
                viewModel.rewardRepo.getEditorAccessReward(false)
            } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
                null
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrown so real cancellation is not swallowed by the Throwable clause below.
                throw e
            } catch (e: Throwable) {
                null
            }

            if (rewardData != null) {
                // Runs only when a reward arrived; the next update runs either way.
                viewModel.setState { DispatchFunction1(rewardData, 1)(this) as HighlightEditorViewState }
            }

            viewModel.setState { StateUpdater(viewModel, 1)(this) as HighlightEditorViewState }

            // Completed after both state updates, so waiters see them, and reached even when the
            // fetch failed.
            viewModel.loaded.complete(Unit)
    }
}
