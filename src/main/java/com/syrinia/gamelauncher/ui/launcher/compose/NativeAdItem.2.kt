package com.syrinia.gamelauncher.ui.launcher.compose

import adlambdas.AdStateAction
import adlambdas.NativeAdViewFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.core.compose.extension.onClickNoConsume

/**
 * Grid cell that hosts a prepared native ad view.
 */
class NativeAdItem(
    private val view: MaxNativeAdView,
    private val ad: MutableState<MaxAd?>,
) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The factory is remembered per view, so passing a different MaxNativeAdView builds a
            // new Android view. The click handler has no key and keeps the first ad state.
            AndroidView(
                factory = remember(view) { NativeAdViewFactory(view, 5) },
                modifier = Modifier
                    .fillMaxWidth()
                    .onClickNoConsume(callback = remember { AdStateAction(ad, 2) })
            )
        }
    }
}
