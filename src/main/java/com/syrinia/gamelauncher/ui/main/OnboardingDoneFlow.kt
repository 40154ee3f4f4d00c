package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow transformation that emits a boolean indicating whether the onboarding is done.
 *
 * This flow listens to a stream of [MainViewState] objects and, for each state, emits a `Boolean`
 * telling whether the onboarding process is complete. The onboarding is considered done
 * when it's been shown (`isOnboardingShown` is true) but is no longer being
 * displayed (`showOnboarding` is false).
 *
 * @param source The upstream [Flow] of [MainViewState] objects.
 */
class OnboardingDoneFlow(private val source: Flow<MainViewState>) : Flow<Boolean> {
    /**
     * Each collect call starts a fresh collection of source and emits one Boolean per state, so
     * repeated equal values are not filtered out.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OnboardingDoneCollector(collector))
    }
}
