/*
 * Renders a loaded native ad view as a full-width item in a lazy list. The shared state holds the
 * ad view paired with its ad. The factory embeds that view, or an empty View when the state is
 * null, and any click on the item sets the state to null.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.core.compose.extension.onClickNoConsume

class NativeAdItem(private val state: MutableState<Pair<MaxNativeAdView, MaxAd>?>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            AndroidView(
                modifier = Modifier.fillMaxWidth()
                    .onClickNoConsume {
                        state.value = null
                    },
                factory = { context -> state.value?.first ?: View(context) }
            )
        }
    }
}
