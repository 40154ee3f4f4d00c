/*
 * Shows a banner ad in Compose. A MaxAdView is built once per ad unit and context, requests its ad
 * through the delegate, and joins the layout only after the load callback sets isVisible.
 * onDisposed belongs to an effect that exists only while isVisible is false, and the view is
 * destroyed when replaced or when the composable leaves.
 */
package com.syrinia.gamelauncher.ui.ad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.applovin.mediation.ads.MaxAdView
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.utils.requestBannerAd
import timber.log.Timber

@Composable
fun AdView(
    adUnitId: String,
    modifier: Modifier = Modifier,
    delegate: BannerAdDelegate,
    onDisposed: () -> Unit = {}
) {
    var isVisible by remember { mutableStateOf(false) }

    // Notifies the caller when this leaves composition while no ad is shown
    if (!isVisible) {
        DisposableEffect(Unit) {
            onDispose {
                onDisposed()
            }
        }
    }

    val context = LocalContext.current
    // A new adUnitId or context builds a new view and resets isVisible, so nothing shows until
    // that view reports a load.
    val adView = remember(adUnitId, context) {
        isVisible = false
        MaxAdView(adUnitId, context).apply {
            requestBannerAd(
                delegate = delegate
            ) {
                isVisible = true
            }
        }
    }

    if (isVisible) {
        AndroidView(
            factory = { adView },
            modifier = modifier
        )
    }

    DisposableEffect(adView) {
        onDispose {
            // Any exception thrown by destroy is caught and discarded.
            runCatching {
                Timber.d("destroy adUnitId $adUnitId")
                adView.destroy()
            }
        }
    }
}
