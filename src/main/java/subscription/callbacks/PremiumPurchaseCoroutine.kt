/*
 * Defines a suspend block for launch that gets a billing dealer from its provider and buys the
 * premium product using the plan's offer tag and offer token.
 */
package subscription.callbacks

import android.app.Activity
import com.syrinia.billing.BillingDealer
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class PremiumPurchaseCoroutine(
    val billingDealerProvider: () -> BillingDealer,
    val activity: Activity,
    val planInfo: PlanInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billingDealer = billingDealerProvider()
        val purchaseResult = billingDealer.purchaseProduct(
            activity,
            "premium_plan",
            planInfo.offerTag,
            planInfo.offerToken,
        )
        // The purchase result is written to the debug log and not returned, since the block
        // returns Unit.
        Timber.d("subscribe result $purchaseResult")
    }
}
