/*
 * Loads purchases through the model's billing dealer and submits each one not yet acknowledged to
 * the subscription manager.
 */
package app.main.viewmodel

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel

import timber.log.Timber

internal class AcknowledgePendingPurchases(private val model: MainViewModel) {
    suspend operator fun invoke() {
        Timber.d("checkPendingPurchase")
        // A null purchase list from loadPurchases skips submission entirely.
        model.billingDealer
            .loadPurchases()
            ?.filter { !it.isAcknowledged }
            ?.forEach { model.subscriptionManager.submitPurchase(it) }
    }
}
