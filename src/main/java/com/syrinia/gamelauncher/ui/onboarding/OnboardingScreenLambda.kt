/*
 * Renders OnboardingScreen with a ChannelCallbackOne built from 2, and passes a constant instead
 * of the int it receives.
 */
package com.syrinia.gamelauncher.ui.onboarding

import androidx.compose.runtime.Composer

import app.ui.lambdas2.ChannelCallbackOne

internal object OnboardingScreenLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        OnboardingScreen(ChannelCallbackOne(2), composer, 6)
    }
}
