/*
 * Submits one billing Purchase and refreshes the subscription screen around it: it sets state
 * through ItemSelectorLambda(13), submits, re-fetches subscription info, refreshes premium state,
 * then applies the fetched info through StateUpdateLambda.
 */
package ui.callbacks3

import app.ui.callbacks3.StateUpdateLambda
import app.ui.lambdas4.ItemSelectorLambda
import com.android.billingclient.api.Purchase
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import timber.log.Timber

class SubmitPurchaseAction(
    val purchase: Purchase,
    val viewModel: SubscriptionViewModel,
) {
    suspend operator fun invoke() {
        Timber.d("submitPurchase $purchase")
        viewModel.setState(ItemSelectorLambda(13) as SubscriptionViewState.() -> SubscriptionViewState)
        val payResult = viewModel.subscriptionManager.submitPurchase(purchase, false)
        val subscriptionInfo = viewModel.internalFetchSubscription()
        viewModel.subscriptionManager.refreshPremiumState()
        viewModel.setState(StateUpdateLambda(subscriptionInfo, 9) as SubscriptionViewState.() -> SubscriptionViewState)
        Timber.d("submitPurchase result $payResult")
        // The event depends only on the submitPurchase result; the fetch, refresh and state update
        // above run whether or not submission succeeded.
        val event = if (payResult.isSuccess) {
            SubscriptionEntrySheetEvent.OnSubscribed
        } else {
            SubscriptionEntrySheetEvent.OnFailToSubscribe
        }
        viewModel.mutableEventQueue.push(event)
    }
}
