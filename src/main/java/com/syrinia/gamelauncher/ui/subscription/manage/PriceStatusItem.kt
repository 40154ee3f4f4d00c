/*
 * A lazy-list item body that picks which price section to show from the subscription info.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo

private class PriceStatusItem(
    val info: SubscriptionInfo
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the flag is read here, since neither section takes arguments; true shows
        // PlanDetailContent and false shows OldPlanContent.
        if (info.newPriceConfirmed) {
            PlanDetailContent()
        } else {
            OldPlanContent()
        }
    }
}
