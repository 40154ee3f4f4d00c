package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * Stores the first loaded native ad as a view/ad pair and marks it as loaded.
 */
class FirstAdLoadedCallback(
    val firstAdViewBundleState: MutableState<Pair<MaxNativeAdView, MaxAd>?>,
    val firstAdLoadedState: MutableState<Boolean>
) : Function2<MaxNativeAdView, MaxAd, Unit> {
    override fun invoke(p1: MaxNativeAdView, p2: MaxAd) {
        // The pair is set before the flag, so code reacting to the flag can read it.
        firstAdViewBundleState.value = p1 to p2
        firstAdLoadedState.value = true
    }
}
