/*
 * Receives native ad events from the AppLovin MAX SDK by extending its listener class, passing
 * each callback on to the superclass and logging clicks, load failures and loads through Timber,
 * while expiry is only passed on.
 */
package com.syrinia.gamelauncher.ad

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import javax.inject.Inject
import timber.log.Timber

class NativeAdListenerDelegate @Inject constructor(): MaxNativeAdListener() {

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        Timber.d("onNativeAdClicked")
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        super.onNativeAdExpired(ad)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        Timber.d("onNativeAdLoadFailed")
    }

    /**
     * nativeAdView may be null here; it is handed to the superclass unchanged and only the event
     * is logged.
     */
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, ad)
        Timber.d("onNativeAdLoaded")
    }

}
