package ui.callbacks3

import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState

object ClearSubscriptionStateLambda : (SubscriptionViewState) -> SubscriptionViewState {
    /**
     * Only loading is set to false; every other field is copied unchanged.
     */
    override fun invoke(state: SubscriptionViewState) = state.copy(loading = false)
}
