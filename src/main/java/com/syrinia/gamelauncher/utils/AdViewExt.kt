/*
 * Sets up the banner view as adaptive, sends its callbacks to the delegate, loads an ad, then
 * optionally starts auto-refresh.
 */
package com.syrinia.gamelauncher.utils

import com.applovin.mediation.ads.MaxAdView
import com.syrinia.gamelauncher.ad.BannerAdDelegate

/**
 * 光告リクエスト実行
 */
fun MaxAdView.requestBannerAd(
    delegate: BannerAdDelegate,
    autoRefresh: Boolean = true,
    oneshotListener: (() -> Unit)? = null,
) {
    // The listener is set before loadAd so it is in place when the load callback arrives.
    oneshotListener?.let { delegate.setOneshotLoadedListener(oneshotListener) }
    this.setExtraParameter("adaptive_banner", "true")
    this.setListener(delegate)
    this.loadAd()
    if (autoRefresh) {
        this.startAutoRefresh()
    }
}
