/*
 * Previews the whole SubscriptionManageScreen with a sample monthly subscription priced at 499.0
 * TWD in the grace-period state.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionUiState
import org.threeten.bp.ZonedDateTime

object PreviewSubscriptionManageScreen {
    
    @Preview
    @Composable
    operator fun invoke() {
        // expireDate is ZonedDateTime.now(), so any date text on the screen follows the clock at
        // render time, not a fixed value.
        SubscriptionManageScreen(subscriptionInfo = SubscriptionInfo(
            planType      = PlanType.MONTHLY,
            price         = 499.0,
            currencyCode  = "TWD",
            expireDate    = ZonedDateTime.now(),
            state         = SubscriptionUiState.GRACE_PERIOD))
    }
}
