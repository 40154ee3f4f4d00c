package com.syrinia.gamelauncher.ui.subscription

import com.syrinia.core_repo.serializer.SubscriptionState

import timber.log.Timber

enum class SubscriptionUiState(val value: Int) {

    /** The subscription is active. */
    ACTIVE(1),

    /** The subscription has been canceled. */
    CANCELLED(2),

    /** Subscription in grace period. */
    GRACE_PERIOD(3),

    /** On hold subscription. */
    ON_HOLD(4),

    /** Subscription in recovery. */
    RECOVER(5),

    /** Subscription unsubscribed. */
    UNSUBSCRIBE(6),

    /** Subscription in ERROR. */
    ERROR(7);

    companion object {
        /**
         * A null state and EXPIRED both map to UNSUBSCRIBE. Any other unlisted state is logged and
         * mapped to ERROR.
         */
        fun from(state: SubscriptionState?) = when (state) {
            SubscriptionState.ON_HOLD -> ON_HOLD
            SubscriptionState.CANCELED -> CANCELLED
            SubscriptionState.IN_GRACE_PERIOD -> GRACE_PERIOD
            SubscriptionState.ACTIVE -> ACTIVE
            SubscriptionState.EXPIRED -> UNSUBSCRIBE
            null -> UNSUBSCRIBE
            else -> {
                Timber.e(Throwable("Unexpected subscription state: $state"))
                ERROR
            }
        }
    }
}
