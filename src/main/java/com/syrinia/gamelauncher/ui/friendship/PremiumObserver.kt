/*
 * Copies each premium state from the repository into the state's premium flag while run() stays
 * suspended.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.collectLatest

class PremiumObserver(private val model: FriendshipViewModel) {
    suspend fun run() {
        model.premiumRepo.observePremiumState().collectLatest { premiumState ->
            model.setState { copy(isPremium = premiumState.isActive()) }
        }
    }
}
