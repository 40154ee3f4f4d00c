/*
 * Holds the immutable subscription state shown on screen; the defaults describe an active monthly
 * USD plan at zero price, expiring at creation time, with no pending price change.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.compose.runtime.Immutable
import org.threeten.bp.ZonedDateTime

@Immutable
data class SubscriptionInfo(
    val planType: PlanType = PlanType.MONTHLY,
    val price: Double = 0.0,
    val currencyCode: String = "USD",
    val expireDate: ZonedDateTime = ZonedDateTime.now(),
    val state: SubscriptionUiState = SubscriptionUiState.ACTIVE,
    val newPrice: Double? = null,
    val newPriceConfirmed: Boolean = true
)
