/*
 * Opens billing related pages: plan purchase, store subscription management, FAQ, Discord and
 * links.
 */
package com.syrinia.gamelauncher.ui.subscription

/**
 * Navigate to billing related pages
 */
interface SubscriptionNavigator {

    fun subscribe(planInfo: PlanInfo)

    fun openGoogleSubscriptionManagePage()

    fun openFaq(tag: String?)

    fun openDiscord()

    fun openLink(url: String)
}
