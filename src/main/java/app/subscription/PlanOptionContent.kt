/*
 * Holds all the arguments for a single plan card, including its price, currency, highlight flag
 * and click callback. On invoke it renders PlanCard with them.
 */
package app.subscription

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.entry.PlanCard

class PlanOptionContent(
    val modifier: Modifier,
    val planType: PlanType,
    val isYearly: Boolean,
    val priceCents: Long,
    val currencyCode: String,
    val designTemplate: String,
    val isHighlighted: Boolean,
    val onClick: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Every field is forwarded by name, unchanged. priceCents stays a Long amount in cents
        // next to currencyCode, and nothing here converts it for display.
        PlanCard(
            modifier = modifier,
            planType = planType,
            isYearly = isYearly,
            priceCents = priceCents,
            currencyCode = currencyCode,
            designTemplate = designTemplate,
            isHighlighted = isHighlighted,
            onClick = onClick
        )
    }
}
