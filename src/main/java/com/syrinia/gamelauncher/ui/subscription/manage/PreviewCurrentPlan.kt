/*
 * Shows CurrentPlan in the IDE's Compose preview, using a fixed sample subscription: monthly, in
 * the grace-period state.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState
import org.threeten.bp.ZonedDateTime

object PreviewCurrentPlan {
    
    @Preview
    @Composable
    operator fun invoke() {
        // expiredDate comes from ZonedDateTime.now(), so the date shown changes with each preview
        // render instead of staying fixed.
        CurrentPlan(subsInfo = SubscriptionInfo(
            type          = PlanType.MONTHLY,
            price         = 499.0,
            priceCurrency = "TWD",
            expiredDate   = ZonedDateTime.now(),
            state         = SubscriptionUiState.GRACE_PERIOD))
    }
}
