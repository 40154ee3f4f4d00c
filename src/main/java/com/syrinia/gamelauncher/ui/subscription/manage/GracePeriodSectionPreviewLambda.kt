/*
 * Preview content that renders CurrentPlan for a monthly plan in the grace-period state.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState

import org.threeten.bp.ZonedDateTime

object GracePeriodSectionPreviewLambda {
    @Composable
    operator fun invoke() {
        // The price is 499.0 in TWD, and newPrice fields keep their defaults. expireDate is now(),
        // so the shown expiry changes on each render.
        CurrentPlan(
            SubscriptionInfo(
                planType = PlanType.MONTHLY,
                price = 499.0,
                currencyCode = "TWD",
                expireDate = ZonedDateTime.now(),
                state = SubscriptionUiState.GRACE_PERIOD
            )
        )
    }
}
