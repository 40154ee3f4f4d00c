/*
 * Records the second native ad once it loads, storing its view and ad as a pair and raising its
 * own loaded flag.
 */
package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

class SecondAdLoadedHandler(
    private val secondAdViewBundleState: MutableState<Pair<MaxNativeAdView, MaxAd>?>,
    private val secondAdLoadedState: MutableState<Boolean>,
) : (MaxNativeAdView, MaxAd) -> Unit {

    override fun invoke(first: MaxNativeAdView, second: MaxAd) {
        // The pair is written before the flag turns true, so code that waits on the flag finds the
        // pair already set.
        secondAdViewBundleState.value = first to second
        secondAdLoadedState.value = true
    }
}
