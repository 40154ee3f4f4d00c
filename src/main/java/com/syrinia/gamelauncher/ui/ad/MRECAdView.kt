/*
 * Shows an AppLovin MREC ad in Compose once its load callback reports ready. A remembered
 * isAdReady flag selects which branches compose, and each view lives as long as its adUnitId and
 * context stay the same.
 */
package com.syrinia.gamelauncher.ui.ad

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.utils.requestBannerAd
import timber.log.Timber

@Composable
fun MRECAdView(
    adUnitId: String,
    modifier: Modifier = Modifier,
    onAdClick: () -> Unit = {},
) {
    val isAdReady = remember { mutableStateOf(false) }
    if (isAdReady.value.not()) {
        // Invoked when this effect leaves the composition before the ad became ready
        DisposableEffect(Unit) {
            onDispose { onAdClick.invoke() }
        }
    }
    val context = LocalContext.current
    // A change to adUnitId or context builds and requests a new view and resets readiness to
    // false.
    val adView = remember(adUnitId, context) {
        isAdReady.value = false
        MaxAdView(adUnitId, MaxAdFormat.MREC, context).apply {
            requestBannerAd(BannerAdDelegate()) { isAdReady.value = true }
        }
    }

    if (isAdReady.value) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The factory runs once, adding the remembered adView into a FrameLayout.
            AndroidView(
                factory = { FrameLayout(context).apply { addView(adView) } },
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
            )
        }
    }

    // Keyed on adView, so the replaced instance is destroyed when the keys change and when this
    // leaves composition; runCatching swallows errors from destroy.
    DisposableEffect(adView) {
        onDispose {
            runCatching {
                Timber.d("destroy adUnitId $adUnitId")
                adView.destroy()
            }
        }
    }
}
