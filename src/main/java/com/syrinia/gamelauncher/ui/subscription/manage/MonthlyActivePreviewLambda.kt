package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState

import org.threeten.bp.ZonedDateTime

object MonthlyActivePreviewLambda {
    @Composable
    operator fun invoke() {
        // Active monthly plan priced at 499 TWD against a regular 599, a gap of 100. expireDate is
        // now(), so the shown date moves with each render.
        SubscriptionManageScreen(
            SubscriptionInfo(
                planType = PlanType.MONTHLY,
                price = 499.0,
                currency = "TWD",
                expireDate = ZonedDateTime.now(),
                status = SubscriptionUiState.ACTIVE,
                regularPrice = 599.0,
                false
            )
        )
    }
}
