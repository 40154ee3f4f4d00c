/*
 * Renders PlanDetails as footer content for a plan that is already chosen. Unlike the selectedPlan
 * in SubscriptionEntryScreenContent, this selectedPlan is non-null, and it is forwarded as
 * planInfo with the subscribe and link callbacks.
 */
package app.subscription

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.entry.PlanDetails

class SubscriptionFooterContent(
    val selectedPlan: PlanInfo,
    val modifier: Modifier,
    val onSubscribe: () -> Unit,
    val onLinkClick: (String) -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        PlanDetails(
            planInfo = selectedPlan,
            modifier = modifier,
            onSubscribe = onSubscribe,
            onLinkClick = onLinkClick
        )
    }
}
