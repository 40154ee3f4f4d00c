/*
 * Renders one lazy-list item hosting a native ad view inside a full-width Box aligned to the top
 * start. The same nullable state pair of ad view and ad is handed to both the click handler and
 * the view factory, so both work from one shared value.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.core.compose.extension.onClickNoConsume

import app.highlight.segment.MultiActionClick
import app.launcher.callbacks.HotGamesAdCallback

import kotlin.Pair

class AdItemContent(
    private val state: MutableState<Pair<MaxNativeAdView, MaxAd>?>
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override operator fun invoke(p1: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // remember keeps one click handler and one factory instance across recompositions, and
            // AndroidView calls the factory only when it first creates the view.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .onClickNoConsume(onClick = remember { MultiActionClick(state, 1) }),
                factory = remember { HotGamesAdCallback(state, 0) }
            )
        }
    }
}
