/*
 * Collects a route's deep links: manually registered ones come first, then the route's own. When
 * manualComposableCalls is null or has no list for the route, only the route's own links are
 * returned.
 */
@file:JvmName("ManualComposableCallsKt")

package com.ramcosta.composedestinations.manualcomposablecalls

import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.TypedRoute

/**
 * @return all [NavDeepLink]s for this [TypedRoute], manually added ones first.
 */
public fun TypedRoute<*>.allDeepLinks(
    manualComposableCalls: ManualComposableCalls?,
): List<NavDeepLink> {
    val manualDeepLinks = manualComposableCalls?.manualDeepLinks(route)
    return if (manualDeepLinks == null) {
        deepLinks
    } else {
        manualDeepLinks + deepLinks
    }
}
