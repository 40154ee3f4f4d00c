package app.reels.callbacks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.gamelauncher.ad.AdViewBundle
import kotlinx.collections.immutable.ImmutableList

class AdViewCallback(
    private val pagerState: PagerState,
    private val videos: ImmutableList<*>,
    private val adViewBundle: MutableState<AdViewBundle?>,
    private val adPosition: MutableIntState
) : Function2<MaxNativeAdView, MaxAd, Unit> {

    /**
     * With 10 videos, settledPage 3 gives 5. settledPage 9 gives 10, the slot just past the last
     * video.
     */
    override fun invoke(p1: MaxNativeAdView, p2: MaxAd) {
        adViewBundle.value = AdViewBundle(p1, p2)
        // Show the ad two pages after the settled page, but not past the end of the list
        adPosition.intValue = (pagerState.settledPage + 2).coerceAtMost(videos.size)
    }
}
