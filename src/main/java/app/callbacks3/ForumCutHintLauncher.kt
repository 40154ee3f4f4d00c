/*
 * Wraps a click handler as a no-argument function. Each call starts a coroutine in the given scope
 * that runs DisableAICutHintAndExpand with the stored view model, tutorial sheet state and
 * hint-dialog flag.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.compose.DisableAICutHintAndExpand
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ForumCutHintLauncher(
    val scope: CoroutineScope,
    val viewModel: ForumViewModel?,
    val cutTutorialState: BottomSheetState,
    val showAICutHintDialogState: MutableState<Boolean>
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        // launch returns at once, so invoke does not wait for DisableAICutHintAndExpand to finish.
        scope.launch {
            DisableAICutHintAndExpand(
                viewModel = viewModel,
                cutTutorialState = cutTutorialState,
                showAICutHintDialogState = showAICutHintDialogState
            )
        }
    }
}
