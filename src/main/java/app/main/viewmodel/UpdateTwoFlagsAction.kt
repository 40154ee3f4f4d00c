/*
 * A state reducer that copies MainViewState, setting isOnboardingShown from loadingFlag and
 * showOnboarding from premiumFlag; every other field keeps its value.
 */
package app.main.viewmodel

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState

internal class UpdateTwoFlagsAction(
    private val loadingFlag: Boolean,
    private val premiumFlag: Boolean
) : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState) = state.copy(isOnboardingShown = loadingFlag, showOnboarding = premiumFlag)
}
