/*
 * Renders each pager page by passing the onboardingPages entry at the pager's index to
 * OnboardingPage.
 */
package com.syrinia.gamelauncher.ui.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

internal object PagerPageLambda : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, index: Int, composer: Composer, i: Int) {
        OnboardingPage(onboardingPages[index], composer, 0)
    }
}
