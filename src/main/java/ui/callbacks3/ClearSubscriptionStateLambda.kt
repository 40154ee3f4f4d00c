package ui.callbacks3

import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState

object ClearSubscriptionStateLambda : (SubscriptionViewState) -> SubscriptionViewState {
    /**
     * Only isLoading is set to false; every other field is copied unchanged.
     */
    override fun invoke(state: SubscriptionViewState) = state.copy(isLoading = false)
}
