/*
 * Handles a chosen plan by storing it in shared Compose state and then taking one of two paths.
 * For a logged-out user it sets the pending-action flag and launches the login sheet expansion in
 * the given scope. For a logged-in user it launches the premium purchase coroutine in that scope.
 */
package subscription.callbacks

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.billing.BillingDealer
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.ExpandSheetAction
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlanSelectedHandler(
    val viewState: SubscriptionEntrySheetViewState,
    val scope: CoroutineScope,
    private val selectedPlanState: MutableState<PlanInfo?>,
    private val hasPendingActionState: MutableState<Boolean>,
    val loginSheetState: BottomSheetState,
    val billingDealer: () -> BillingDealer,
    val activity: Activity,
) : (PlanInfo) -> Unit {
    override fun invoke(selectedPlan: PlanInfo) {
        // The plan is stored before the login check, so it is kept on both paths.
        selectedPlanState.value = selectedPlan
        if (!viewState.isUserLoggedIn) {
            // Remember the purchase and ask the user to log in first
            hasPendingActionState.value = true
            scope.launch(block = ExpandSheetAction(loginSheetState))
        } else {
            // The billing dealer is passed on as a provider, so it is only obtained once the
            // coroutine runs.
            scope.launch(
                block = PremiumPurchaseCoroutine(
                    billingDealerProvider = billingDealer,
                    activity = activity,
                    planInfo = selectedPlan,
                )
            )
        }
    }
}
