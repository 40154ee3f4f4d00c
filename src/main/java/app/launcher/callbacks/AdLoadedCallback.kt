package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.gamelauncher.ad.AdViewBundle

/**
 * Stores a loaded native ad as an [AdViewBundle] and marks the ad as loaded.
 */
class AdLoadedCallback(
    val adViewBundleState: MutableState<AdViewBundle?>,
    val adLoadedState: MutableState<Boolean>
) : Function2<MaxNativeAdView, MaxAd, Unit> {
    override fun invoke(p1: MaxNativeAdView, p2: MaxAd) {
        // The bundle is set before the flag, so code reacting to the flag finds a non-null bundle.
        adViewBundleState.value = AdViewBundle(p1, p2)
        adLoadedState.value = true
    }
}
