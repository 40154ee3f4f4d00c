/*
 * Loads an AppLovin MAX native ad into a remembered MaxNativeAdView and shows it through
 * AndroidView only after a load has succeeded, in two layouts: a compact icon ad and a news ad.
 * Each composable keys its loader and view on the ad unit id and context. It keeps the current ad
 * in state so that a newer ad, or disposal, destroys the older one, and it retries three seconds
 * after any failed load. The listener is installed in a LaunchedEffect before the first loadAd
 * call, so the first callback is handled.
 */
package com.syrinia.gamelauncher.ui.ad

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.syrinia.core.compose.extension.onClickNoConsume
import com.syrinia.gamelauncher.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Shows the compact icon layout; onAdLoaded fires on every successful load, including loads after
 * a retry, just before the view becomes visible.
 */
@Composable
fun NativeAdIconView(
    adUnitId: String,
    modifier: Modifier = Modifier,
    onAdLoaded: (MaxAd) -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Holds the ad currently rendered so the next loaded ad and disposal can destroy it; null
    // until the first load succeeds.
    val adRef = remember { mutableStateOf<MaxAd?>(null) }
    // Rebuilt when adUnitId or context changes; every id given to the binder must exist in the
    // icon layout for rendering to fill it.
    val nativeAdView =
        remember(adUnitId, context) {
            MaxNativeAdView(
                MaxNativeAdViewBinder
                    .Builder(R.layout.layout_native_ad_icon)
                    .setTitleTextViewId(R.id.native_title)
                    .setIconImageViewId(R.id.native_icon_image)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.native_cta)
                    .build(),
                context
            )
        }
    val nativeAdLoader = remember(adUnitId, context) { MaxNativeAdLoader(adUnitId, context) }
    // Runs once per loader and destroys whatever ad is held when the loader is replaced or the
    // composable leaves.
    DisposableEffect(nativeAdLoader) {
        onDispose {
            nativeAdLoader.destroy(adRef.value)
            adRef.value = null
        }
    }
    // Gates the AndroidView: false until a load succeeds and set back to false on each failure,
    // which drops the view from composition until a retry succeeds.
    val isReady = remember { mutableStateOf(false) }
    // Keyed on adUnitId only; setting the listener first matters because loadAd reports its result
    // through it.
    LaunchedEffect(adUnitId) {
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(p0: MaxNativeAdView?, ad: MaxAd) {
                super.onNativeAdLoaded(p0, ad)
                val url = ad.nativeAd?.icon?.uri
                Timber.i("onNativeAdLoaded $url")
                // Destroying the previous ad before rendering keeps at most one ad alive per
                // loader, for example on a reload after expiry.
                if (adRef.value != null) {
                    nativeAdLoader.destroy(adRef.value)
                }
                nativeAdLoader.render(nativeAdView, ad)
                // clipToOutline makes the icon follow its background outline; a TextView must be
                // selected for marquee ellipsizing to scroll.
                nativeAdView.findViewById<ImageView>(R.id.native_icon_image)!!.clipToOutline = true
                nativeAdView.findViewById<TextView>(R.id.native_title)!!.isSelected = true
                // INVISIBLE hides the call-to-action but keeps its space in the layout, unlike
                // GONE.
                nativeAdView.findViewById<View>(R.id.native_cta)!!.visibility = View.INVISIBLE
                adRef.value = ad
                onAdLoaded(ad)
                isReady.value = true
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onNativeAdLoadFailed(adUnitId, error)
                Timber.i("onNativeAdLoadFailed $adUnitId $error")
                isReady.value = false
                // The retry runs in the composition's scope, so a pending retry is cancelled when
                // the composable leaves; failures retry without a limit, one every 3000 ms.
                coroutineScope.launch {
                    delay(3000)
                    nativeAdLoader.loadAd()
                }
            }

            override fun onNativeAdClicked(p0: MaxAd) {
                super.onNativeAdClicked(p0)
                Timber.i("onNativeAdClicked")
            }

            override fun onNativeAdExpired(ad: MaxAd) {
                super.onNativeAdExpired(ad)
                Timber.i("onNativeAdExpired ${ad.adUnitId}")
            }
        })

        nativeAdLoader.loadAd()
    }
    // factory returns the same remembered view, so the rendered ad is reused rather than inflated
    // again.
    if (isReady.value == true)
        AndroidView(
            modifier = modifier
                .onClickNoConsume {
                    // The click itself is left to the ad view.
                    adRef.value
                },
            factory = { nativeAdView }
        )
}

/**
 * Same load, retry and disposal flow as NativeAdIconView, with a larger layout that also binds
 * body and advertiser text, no loaded callback and no changes to the views after rendering.
 */
@Composable
fun NativeAdNewsView(
    adUnitId: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val adRef = remember { mutableStateOf<MaxAd?>(null) }
    val nativeAdView =
        remember(adUnitId, context) {
            MaxNativeAdView(
                MaxNativeAdViewBinder
                    .Builder(R.layout.layout_news_native_ad)
                    .setTitleTextViewId(R.id.native_title)
                    .setBodyTextViewId(R.id.native_text)
                    .setAdvertiserTextViewId(R.id.native_privacy_information_icon_image)
                    .setIconImageViewId(R.id.native_icon_image)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.native_cta)
                    .build(),
                context
            )
        }
    val nativeAdLoader = remember(adUnitId, context) { MaxNativeAdLoader(adUnitId, context) }
    DisposableEffect(nativeAdLoader) {
        onDispose {
            nativeAdLoader.destroy(adRef.value)
            adRef.value = null
        }
    }
    val isReady = remember { mutableStateOf(false) }
    LaunchedEffect(adUnitId) {
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(p0: MaxAd) {
                super.onNativeAdClicked(p0)
                Timber.d("onNativeAdClicked")
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onNativeAdLoadFailed(adUnitId, error)
                Timber.d("onNativeAdLoadFailed $adUnitId $error")
                isReady.value = false
                coroutineScope.launch {
                    delay(3000)
                    nativeAdLoader.loadAd()
                }
            }

            override fun onNativeAdLoaded(maxAdView: MaxNativeAdView?, ad: MaxAd) {
                super.onNativeAdLoaded(maxAdView, ad)
                Timber.d("onNativeAdLoaded")
                // As in the icon view, the older ad is destroyed before the new one is rendered
                // into the shared view.
                if (adRef.value != null) {
                    nativeAdLoader.destroy(adRef.value)
                }
                nativeAdLoader.render(nativeAdView, ad)
                adRef.value = ad
                isReady.value = true
            }
        })
        nativeAdLoader.loadAd()
    }
    // The Column adds an 8 dp gap under the ad only while it is shown; modifier applies to the ad
    // view itself, not to the column.
    if (isReady.value == true)
        Column {
            AndroidView(
                modifier = modifier,
                factory = { nativeAdView }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
}
