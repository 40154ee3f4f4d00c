/*
 * Two-argument reducer that folds a PremiumState into the view state, mapping isActive to
 * isPremium and hasOrder to hasSubscriptionOrder.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.subscription.PremiumState

internal object ApplyPremiumState : (UserProfileViewState, PremiumState) -> UserProfileViewState {
    override fun invoke(state: UserProfileViewState, premiumState: PremiumState): UserProfileViewState =
        state.copy(isPremium = premiumState.isActive, hasSubscriptionOrder = premiumState.hasOrder)
}
