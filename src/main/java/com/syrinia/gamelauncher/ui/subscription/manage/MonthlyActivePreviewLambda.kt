package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState

import org.threeten.bp.ZonedDateTime

object MonthlyActivePreviewLambda {
    @Composable
    operator fun invoke() {
        // Active monthly plan priced at 499 TWD with an unconfirmed new price of 599. expireDate is
        // now(), so the shown date moves with each render.
        SubscriptionManageScreen(
            SubscriptionInfo(
                planType = PlanType.MONTHLY,
                price = 499.0,
                currencyCode = "TWD",
                expireDate = ZonedDateTime.now(),
                state = SubscriptionUiState.ACTIVE,
                newPrice = 599.0,
                false
            )
        )
    }
}
