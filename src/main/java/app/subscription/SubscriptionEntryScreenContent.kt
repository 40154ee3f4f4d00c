/*
 * Gathers everything SubscriptionEntryScreen takes, the two plans, the design and header strings,
 * the cause, the current selection, the trial flag and the callbacks for selection, links,
 * subscribing, login and closing. On invoke it renders the screen with these values, unchanged.
 */
package app.subscription

import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.entry.SubscriptionEntryScreen

class SubscriptionEntryScreenContent(
    val monthlyPlan: PlanInfo,
    val yearlyPlan: PlanInfo,
    val designTemplate: String,
    val headerDesign: String,
    val subscriptionCause: SubscriptionCause,
    val onPlanSelected: (PlanInfo) -> Unit,
    val onLinkClick: (String) -> Unit,
    val onSubscribe: () -> Unit,
    val selectedPlan: PlanInfo?,
    val onPlanTypeSelected: (PlanType) -> Unit,
    val onLoginClick: () -> Unit,
    val onClose: () -> Unit,
    val isTrial: Boolean,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Arguments are passed by name, in an order that differs from the constructor.
        // selectedPlan goes out under the name planInfo. It is the only nullable plan, since
        // monthlyPlan and yearlyPlan are always non-null. Renaming a field therefore means
        // updating the matching argument here by hand.
        SubscriptionEntryScreen(
            monthlyPlan = monthlyPlan,
            yearlyPlan = yearlyPlan,
            designTemplate = designTemplate,
            headerDesign = headerDesign,
            subscriptionCause = subscriptionCause,
            onPlanSelected = onPlanSelected,
            onLinkClick = onLinkClick,
            onSubscribe = onSubscribe,
            planInfo = selectedPlan,
            onPlanTypeSelected = onPlanTypeSelected,
            onLoginClick = onLoginClick,
            isTrial = isTrial,
            onClose = onClose
        )
    }
}
