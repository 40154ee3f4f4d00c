/*
 * Logs banner events from both MAX and MoPub banner listeners and fires a one-shot callback on the
 * first successful load from either source. setOneshotLoadedListener stores the callback, and
 * notifyLoaded invokes it and then clears it. Later loads do nothing until a new callback is set.
 */
package com.syrinia.gamelauncher.ad

import androidx.compose.runtime.Stable
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import javax.inject.Inject
import timber.log.Timber

@Stable
class BannerAdDelegate @Inject constructor(): MaxAdViewAdListener, MoPubView.BannerAdListener {

    /**
     * Public var, so it can also be assigned directly; null means no callback is pending.
     */
    var loadedListener: (() -> Unit)? = null

    override fun onAdClicked(ad: MaxAd) {
        Timber.d("onAdClicked")
    }

    override fun onAdCollapsed(ad: MaxAd) {
        Timber.d("onAdCollapsed")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // waterfall may be null and is then logged as null.
        Timber.d("onAdDisplayFailed, ${error.code} ${error.message}  ${error.waterfall?.name}")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Timber.d("onAdDisplayed")
    }

    override fun onAdExpanded(ad: MaxAd) {
        Timber.d("onAdExpanded")
    }

    override fun onAdHidden(ad: MaxAd) {
        Timber.d("onAdHidden")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Timber.d("onAdLoadFailed $adUnitId, ${error.code} ${error.message}  ${error.waterfall?.name}")
    }

    override fun onAdLoaded(ad: MaxAd) {
        Timber.d("onAdLoaded ${ad.adUnitId}")
        notifyLoaded()
    }

    /**
     * The callback is cleared after it runs, so it fires once per set. If the callback itself sets
     * a new listener, that listener is cleared as well.
     */
    private fun notifyLoaded() {
        loadedListener?.invoke()
        loadedListener = null
    }

    // The same events from a MoPub banner (the older launcher screen's).
    override fun onBannerLoaded(banner: MoPubView) {
        Timber.d("onBannerLoaded ${banner.getAdUnitId()}")
        notifyLoaded()
    }

    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        Timber.d("onBannerFailed $errorCode")
    }

    override fun onBannerClicked(banner: MoPubView) {
        Timber.d("onBannerClicked")
    }

    override fun onBannerExpanded(banner: MoPubView) {
        Timber.d("onBannerExpanded")
    }

    override fun onBannerCollapsed(banner: MoPubView) {
        Timber.d("onBannerCollapsed")
    }

    /**
     * Replaces any pending callback rather than queueing it, so only the latest one runs.
     */
    fun setOneshotLoadedListener(listener: () -> Unit) {
        loadedListener = listener
    }

}
