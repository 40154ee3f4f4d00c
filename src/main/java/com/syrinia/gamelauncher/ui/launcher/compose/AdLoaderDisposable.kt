/*
 * Destroys the wrapped native ad loader when the owning DisposableEffect leaves composition or
 * restarts.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.DisposableEffectResult
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

class AdLoaderDisposable(private val loader: MaxNativeAdLoader) : DisposableEffectResult {
    override fun dispose() {
        loader.destroy()
    }
}
