/*
 * Suspending callback that carries out a pending subscription: if the current view state shows a
 * logged-in user, a pending request and a selected plan, it passes that plan to the navigator.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import kotlinx.coroutines.CoroutineScope

class PendingSubscribeAction(
    private val model: SubscriptionViewModel,
    private val state: State<SubscriptionViewState>,
    private val navigator: SubscriptionNavigator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value.isUserLoggedIn && state.value.hasPendingActionForSubscription) {
            state.value.selectedPlan?.let { plan ->
                navigator.subscribe(plan)
            }
        }
        // Clears the pending flag on every path, even when nothing was subscribed because the user
        // was logged out or no plan was selected.
        model.setHasPendingActionForSubscription(false)
    }
}
