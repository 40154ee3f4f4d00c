/*
 * Immutable UI state for the subscription screen. It holds loading and login flags, the monthly
 * and annual plans, trial flags, and design choices that the companion object defines as string
 * constants.
 */
package com.syrinia.gamelauncher.ui.subscription

import com.syrinia.gamelauncher.ui.screen_recorder.external.VideoDurationLimitInMinutes

/**
 * Only videoDurationLimitBundle has no default, so every construction must pass it. isPlanReady is
 * computed per instance, so copy() recomputes it from the new plans.
 */
data class SubscriptionViewState(
    val isLoading: Boolean = false,
    val hasSubscriptionOrder: Boolean = false,
    val monthlyPlan: PlanInfo? = null,
    val annuallyPlan: PlanInfo? = null,
    val selectedPlan: PlanInfo? = null,
    val hasMonthlyTrial: Boolean = false,
    val hasYearlyTrial: Boolean = false,
    val subscriptionInfo: SubscriptionInfo? = null,
    val hasPendingActionForSubscription: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val priceChangeConfirmed: Boolean = true,
    val videoDurationLimitBundle: VideoDurationLimitInMinutes,
    val premiumSkipRewardAdCount: Long = 0,
    val designTemplate: String = "simple",
    val editorHeaderDesign: String = EDITOR_HEADER_DESIGN_POSITIVE
) {
    // Both plans must be loaded before the plan cards can be shown.
    val isPlanReady: Boolean = monthlyPlan != null && annuallyPlan != null

    companion object {
        const val EDITOR_HEADER_DESIGN_POSITIVE = "positive"
        const val EDITOR_HEADER_DESIGN_NEGATIVE = "negative"

        /**
         * designTemplate defaults to the same text as this constant, written as a literal.
         */
        const val PLAN_CARD_DESIGN_SIMPLE = "simple"

        const val PLAN_CARD_DESIGN_FREE_TRIAL = "free_trial"

        const val PLAN_CARD_DESIGN_HIGHLIGHT = "high_free_trial"

    }
}
