/*
 * Preview of the full manage screen for a monthly plan in the RECOVER state.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState

import org.threeten.bp.ZonedDateTime

object MonthlyRecoverPreviewLambda {
    @Composable
    operator fun invoke() {
        // Uses the same 499.0 TWD monthly values as MonthlyGracePreviewLambda, so the two previews
        // differ only in state. expireDate is now(), and newPrice fields take their defaults.
        SubscriptionManageScreen(
            SubscriptionInfo(
                planType = PlanType.MONTHLY,
                price = 499.0,
                currencyCode = "TWD",
                expireDate = ZonedDateTime.now(),
                state = SubscriptionUiState.RECOVER
            )
        )
    }
}
