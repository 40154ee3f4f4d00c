package com.syrinia.core_repo.serializer

/** A subscription's state; [value] is the wire string (see NullableSubscriptionStateAdapter). */
enum class SubscriptionState(val value: String) {
    ACTIVE("ACTIVE"),
    IN_GRACE_PERIOD("IN_GRACE_PERIOD"),
    ON_HOLD("ON_HOLD"),
    CANCELED("CANCELED"),
    EXPIRED("EXPIRED")
}
