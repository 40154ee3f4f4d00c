/*
 * Click handler that, in one coroutine on the given scope, collapses the friend intro sheet, runs
 * the view model's friend intro check, and then calls the stored action.
 */
package gameresume.ui

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendIntroClick(
    val scope: CoroutineScope,
    val friendIntroSheetState: BottomSheetState,
    val viewModel: GameResumeDetailViewModel,
    val friendIntroCallToAction: MutableState<() -> Any>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            friendIntroSheetState.collapse()
            viewModel.checkFriendIntro()
            // The action is read only when this line runs, so whichever action was stored last is
            // the one called.
            friendIntroCallToAction.value()
        }
    }
}
