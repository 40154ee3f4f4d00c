/*
 * Turns the navigator's subscription-page opening into a no-argument callback.
 */
package com.syrinia.gamelauncher.ui.user

private class SubscriptionPageAdapter(
    private val navigator: ProfileScreenNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.openSubscriptionPage()
    }
}
