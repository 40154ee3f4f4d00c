/*
 * Publishes the onboarding pager-page and screen lambdas as fields, and @JvmField makes Java see
 * them as plain static fields instead of getters.
 */
package com.syrinia.gamelauncher.ui.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

@JvmField

internal val pagerPageContent: Function4<PagerScope, Int, Composer, Int, Unit> = com.syrinia.gamelauncher.ui.onboarding.PagerPageLambda

@JvmField

internal val onboardingScreenContent: Function2<Composer, Int, Unit> = OnboardingScreenLambda
