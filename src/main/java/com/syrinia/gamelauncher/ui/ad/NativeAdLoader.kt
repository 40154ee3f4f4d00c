/*
 * Thin wrapper that forwards load and destroy calls to the held MaxNativeAdLoader.
 */
package com.syrinia.gamelauncher.ui.ad

import com.applovin.mediation.nativeAds.MaxNativeAdLoader

class NativeAdLoader(private val maxNativeAdLoader: MaxNativeAdLoader) {
    fun loadAd() {
        maxNativeAdLoader.loadAd()
    }

    fun destroyAd() {
        maxNativeAdLoader.destroy()
    }
}
