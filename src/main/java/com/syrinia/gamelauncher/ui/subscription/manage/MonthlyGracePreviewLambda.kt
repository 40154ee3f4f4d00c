package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState

import org.threeten.bp.ZonedDateTime

object MonthlyGracePreviewLambda {
    @Composable
    operator fun invoke() {
        // Grace-period state. newPrice and newPriceConfirmed are omitted, so
        // SubscriptionInfo's defaults apply. Expiry is the current time.
        SubscriptionManageScreen(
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
