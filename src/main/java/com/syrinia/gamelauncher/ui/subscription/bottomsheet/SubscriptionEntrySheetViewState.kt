/*
 * Both flags default to false, and @Immutable lets Compose treat instances as stable.
 */
package com.syrinia.gamelauncher.ui.subscription.bottomsheet

import androidx.compose.runtime.Immutable

@Immutable
data class SubscriptionEntrySheetViewState(
    val submittingPurchase: Boolean = false,
    val isUserLoggedIn: Boolean = false,
)
