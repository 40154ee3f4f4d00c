package com.syrinia.gamelauncher.ui.subscription.bottomsheet

import androidx.compose.runtime.Immutable

/**
 * Represents the reason why the subscription entry is shown.
 */
@Immutable
sealed class SubscriptionCause {

    /**
     * No specific cause - general subscription entry.
     */
    data object None : SubscriptionCause()

    /**
     * Removing the ads.
     */
    data object NoAds : SubscriptionCause()

    /**
     * Skipping a reward ad.
     */
    data object SkipRewordAd : SubscriptionCause()

    /**
     * Editor free trial limited.
     */
    data class Segment(
        val editorFreeTrialLimit: Long,
    ) : SubscriptionCause()

    /**
     * Duration limit exceeded.
     */
    data class DurationLimit(
        val currentDurationLimit: Long,
        val upgradeDuration: Long,
        val isUniAi: Boolean,
    ) : SubscriptionCause()

}
