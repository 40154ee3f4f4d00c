/*
 * Sets an adaptive-banner parameter, routes the ad view's callbacks to the delegate, starts
 * loading, and then turns auto-refresh on or pauses it at once.
 */
package com.syrinia.gamelauncher.utils

import com.applovin.mediation.ads.MaxAdView
import com.syrinia.gamelauncher.ad.BannerAdDelegate

fun MaxAdView.requestBannerAd(
    delegate: BannerAdDelegate,
    autoRefresh: Boolean = true,
    onLoaded: (() -> Unit)? = null
) {
    onLoaded?.let { delegate.setOneshotLoadedListener(it) }
    setExtraParameter("adaptive_banner", "true")
    setListener(delegate)
    loadAd()

    if (autoRefresh) {
        startAutoRefresh()
    } else {
        setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        stopAutoRefresh()
    }
}
