/*
 * Pairs a rendered MAX native ad view with its ad, marked immutable for Compose.
 */
package com.syrinia.gamelauncher.ad

import androidx.compose.runtime.Immutable
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

@Immutable
data class AdViewBundle(
    val adView: MaxNativeAdView,
    val ad: MaxAd
)
