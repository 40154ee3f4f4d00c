/*
 * Records the first native ad once it loads, storing its view and ad as a pair and raising a
 * loaded flag.
 */
package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

class FirstAdLoadedHandler(
    private val firstAdViewBundleState: MutableState<Pair<MaxNativeAdView, MaxAd>?>,
    private val firstAdLoadedState: MutableState<Boolean>,
) : (MaxNativeAdView, MaxAd) -> Unit {

    override fun invoke(first: MaxNativeAdView, second: MaxAd) {
        // The pair is stored before the flag turns true, so code that waits on the flag finds the
        // pair already set.
        firstAdViewBundleState.value = first to second
        firstAdLoadedState.value = true
    }
}
