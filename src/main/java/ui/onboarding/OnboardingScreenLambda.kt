/*
 * Holds an onboarding navigator and, when invoked in composition, renders the onboarding screen
 * that uses it.
 */
package ui.onboarding

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.onboarding.OnboardingNavigator
import com.syrinia.gamelauncher.ui.onboarding.OnboardingScreen

class OnboardingScreenLambda(private val navigator: OnboardingNavigator) { @Composable operator fun invoke(): Unit = OnboardingScreen(navigator = navigator) }
