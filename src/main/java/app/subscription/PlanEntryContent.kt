/*
 * Wraps PlanCards in a function object. The monthly and yearly plans, the design template, the
 * current plan type and the selection callback are kept as fields and are only rendered when the
 * object is invoked.
 */
package app.subscription

import androidx.compose.runtime.Composer
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.entry.PlanCards

class PlanEntryContent(
    val monthlyPlan: PlanInfo,
    val yearlyPlan: PlanInfo,
    val designTemplate: String,
    val planType: PlanType,
    val onSelect: (PlanType) -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        PlanCards(
            monthlyPlan = monthlyPlan,
            yearlyPlan = yearlyPlan,
            designTemplate = designTemplate,
            planType = planType,
            onSelect = onSelect
        )
    }
}
