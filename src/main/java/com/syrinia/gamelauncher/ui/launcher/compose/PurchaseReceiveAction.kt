/*
 * Hands a received billing Purchase to the launcher view model when run as a suspending effect.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.CoroutineScope

class PurchaseReceiveAction(
    private val model: LauncherViewModel,
    private val purchase: Purchase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.onReceivePurchase(purchase)
    }
}
