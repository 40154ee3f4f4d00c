/*
 * Holds the arguments for SubscriptionEntryContent so it can be invoked later as composable
 * content. Each field is forwarded under the same name. Compared with
 * SubscriptionEntryScreenContent, it carries a modifier but keeps only the plan type callback,
 * with no subscribe, link, login or close callback and no trial flag.
 */
package app.subscription

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import app.subscription.SubscriptionEntryContent

class SubscriptionPlansContent(
    val modifier: Modifier,
    val subscriptionCause: SubscriptionCause,
    val headerDesign: String,
    val designTemplate: String,
    val selectedPlan: PlanInfo?,
    val monthlyPlan: PlanInfo,
    val yearlyPlan: PlanInfo,
    val onPlanTypeSelected: (PlanType) -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // selectedPlan stays nullable and is passed through as it is. SubscriptionEntryContent
        // therefore receives a null whenever no plan is set.
        SubscriptionEntryContent(
            modifier = modifier,
            subscriptionCause = subscriptionCause,
            headerDesign = headerDesign,
            designTemplate = designTemplate,
            selectedPlan = selectedPlan,
            monthlyPlan = monthlyPlan,
            yearlyPlan = yearlyPlan,
            onPlanTypeSelected = onPlanTypeSelected
        )
    }
}
