package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState

import org.threeten.bp.ZonedDateTime

object MonthlyGracePreviewLambda {
    @Composable
    operator fun invoke() {
        // Grace-period state. regularPrice and the last argument are omitted, so
        // SubscriptionInfo's defaults apply. Expiry is the current time.
        SubscriptionManageScreen(
            SubscriptionInfo(
                planType = PlanType.MONTHLY,
                price = 499.0,
                currency = "TWD",
                expireDate = ZonedDateTime.now(),
                status = SubscriptionUiState.GRACE_PERIOD
            )
        )
    }
}
