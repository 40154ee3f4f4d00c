package app.subscription

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Subscribes to the selected plan, or opens the login sheet when the user is not logged in.
 */
class SubscribeClickAction(
    val viewModel: SubscriptionViewModel,
    val scope: CoroutineScope,
    val state: State<SubscriptionViewState>,
    val navigator: SubscriptionNavigator,
    val loginSheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        val isLoggedIn = state.value.isUserLoggedIn
        if (isLoggedIn) {
            // A logged-in user with no selected plan gets no action, and the click is ignored.
            state.value.selectedPlan?.let {
                navigator.subscribe(it)
            }
        } else {
            // The flag is requested before the sheet starts to expand.
            viewModel.setHasPendingActionForSubscription(true)
            // expand runs in scope because it suspends, so the click returns before the sheet is
            // open.
            scope.launch {
                loginSheetState.expand()
            }
        }
    }
}
