/*
 * Launches a coroutine that passes the friend intro sheet state, the view model and the pending
 * call-to-action holder to CollapseSheetThenRunCallback.
 */
package app.profile.actions

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.CollapseSheetThenRunCallback
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchFriendIntroAction(
    private val scope: CoroutineScope,
    private val friendIntroSheetState: BottomSheetState,
    private val viewModel: UserProfileViewModel,
    private val friendIntroCallToAction: MutableState<(() -> Any?)?>
) : () -> Unit {
    override fun invoke() {
        // Because of the launch, invoke returns at once. A navigation parked by
        // FriendshipTypeClickAction reaches this call only if both are given the same
        // MutableState.
        scope.launch {
            CollapseSheetThenRunCallback(
                sheetState = friendIntroSheetState,
                model = viewModel,
                pendingCallback = friendIntroCallToAction
            )
        }
    }
}
