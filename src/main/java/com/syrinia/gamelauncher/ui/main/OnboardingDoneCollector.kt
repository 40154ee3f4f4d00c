/*
 * Turns each MainViewState into an onboarding-complete flag for the downstream collector;
 * OnboardingDoneFlow collects its source through it.
 */
package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import kotlinx.coroutines.flow.FlowCollector

class OnboardingDoneCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<MainViewState> {
    /**
     * Emits true only when isOnboardingShown is true and showOnboarding is false, and false for
     * every other combination.
     */
    override suspend fun emit(value: MainViewState) {
        // Emit whether onboarding has been shown and completed
        downstream.emit(value.isOnboardingShown == true && value.showOnboarding == false)
    }
}
