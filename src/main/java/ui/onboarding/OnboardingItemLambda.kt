/*
 * Wraps one onboarding item so invoking it in composition renders its page.
 */
package ui.onboarding

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.onboarding.OnboardingPage

class OnboardingItemLambda(private val item: OnboardingItem) { @Composable operator fun invoke(): Unit = OnboardingPage(item = item) }
