/*
 * Builds a no-argument callback that passes either the monthly or the annual plan to
 * onPlanSelected, depending on the plan type held in shared Compose state.
 */
package subscription.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType

class PlanSelectAction(
    val monthlyPlan: PlanInfo,
    val onPlanSelected: (PlanInfo) -> Unit,
    val annuallyPlan: PlanInfo,
    val selectedPlanTypeState: MutableState<PlanType?>,
) : () -> Unit {
    override fun invoke() {
        // Any value that does not match the monthly type, including null, sends the annual plan.
        onPlanSelected(
            if (selectedPlanTypeState.value == monthlyPlan.planType) monthlyPlan
            else annuallyPlan
        )
    }
}
