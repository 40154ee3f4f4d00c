/*
 * Starts a native ad load and reacts through a listener. A failure clears adLoaded and retries
 * later. A success destroys the ad held in adState, renders the new one into view, adjusts its
 * subviews and publishes it through both states. Both the retry and the options-button positioning
 * run in scope.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.core.extension.awaitLayout
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun loadNativeAd(
    loader: MaxNativeAdLoader,
    view: MaxNativeAdView,
    scope: CoroutineScope,
    adState: MutableState<MaxAd?>,
    adLoaded: MutableState<Boolean>,
) {
    loader.setNativeAdListener(object : MaxNativeAdListener() {
        override fun onNativeAdClicked(ad: MaxAd) {
            super.onNativeAdClicked(ad)
            Timber.i("onNativeAdClicked")
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            super.onNativeAdLoadFailed(adUnitId, error)
            Timber.i("onNativeAdLoadFailed $adUnitId $error")
            adLoaded.value = false
            // Retries go on every three seconds for as long as loads keep failing and scope stays
            // active.
            scope.launch {  // retry loading after a delay
                delay(3000)
                loader.loadAd()
            }
        }

        override fun onNativeAdLoaded(maxAdView: MaxNativeAdView?, ad: MaxAd) {
            super.onNativeAdLoaded(maxAdView, ad)
            Timber.i("onNativeAdLoaded ${ad.nativeAd?.icon?.uri}")
            // The previous ad is destroyed before the new one replaces it in adState.
            adState.value?.let {
                loader.destroy(adState.value)
            }

            loader.render(view, ad)

            with(view) {
                // Each !! throws if the view's layout lacks that id.
                findViewById<ImageView>(R.id.native_icon_image)!!.clipToOutline = true
                findViewById<TextView>(R.id.native_title)!!.isSelected = true  // enable marquee

                findViewById<View>(R.id.native_cta)!!.visibility = View.INVISIBLE

                findViewById<View>(R.id.ad_options_view).run {
                    pivotX = 0f
                    pivotY = 0f
                    scaleX = SCALE_OPTION_BTN
                    scaleY = SCALE_OPTION_BTN
                    // center the scaled options view once it has been measured
                    scope.launch {
                        awaitLayout()
                        // With the pivot at 0,0 the scaled width is measuredWidth * 0.52. For
                        // example, with a 300px ad view and a 100px options view, x = (300 - 52) /
                        // 2 = 124.
                        x = (view.measuredWidth - (measuredWidth * SCALE_OPTION_BTN)) / 2
                    }
                }
            }

            adState.value = ad
            adLoaded.value = true
        }
    })
    // The listener is set before this call so the load's callbacks reach it. The function returns
    // once the load has started.
    loader.loadAd()
}

const val SCALE_OPTION_BTN = 0.52f
