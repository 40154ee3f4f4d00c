/*
 * Lets the onboarding screen ask its host to dismiss it.
 */
package com.syrinia.gamelauncher.ui.onboarding

interface OnboardingNavigator {
    fun closeOnboarding()
}
