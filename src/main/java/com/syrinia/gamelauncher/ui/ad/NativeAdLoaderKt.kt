/*
 * Builds an AppLovin MAX native ad loader and one reusable MaxNativeAdView for the given layout,
 * and remembers both across recompositions. A listener renders each loaded ad into that same view.
 * Before rendering, it destroys the previous ad. After rendering, it adjusts the media, star, CTA
 * and title views according to the flags, then hands the view and ad to onAdLoaded. Failed loads
 * are retried after a pause on the composition's scope. Disposing the composition destroys the
 * loader. Here loadAd is only called by the retry; the returned NativeAdLoader wraps the loader.
 */
package com.syrinia.gamelauncher.ui.ad

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.syrinia.core.extension.toRoundFormat
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.utils.widget.AspectRatioFrameLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun rememberNativeAdLoader(
    adUnitId: String,
    @LayoutRes layoutId: Int,
    showBody: Boolean = false,
    showStars: Boolean = false,
    showMedia: Boolean = false,
    showCta: Boolean = false,
    titleMarquee: Boolean = true,
    onAdLoaded: (MaxNativeAdView, MaxAd) -> Unit
): NativeAdLoader {
    val context: Context = LocalContext.current
    // A new adUnitId or context creates a new loader, and the DisposableEffect keyed on it
    // destroys the old one.
    val loader = remember(adUnitId, context) {
        MaxNativeAdLoader(adUnitId, context)
    }

    val nativeAdLoader = remember(adUnitId) {
        NativeAdLoader(loader)
    }

    // Holds the last rendered ad so the next successful load can destroy it first; it stays null
    // until the first load.
    val currentAd: MutableState<MaxAd?> = remember {
        mutableStateOf(null)
    }

    val scope = rememberCoroutineScope()

    val nativeAdView = remember(adUnitId, context) {
        // Title, icon, options and CTA ids are always bound, while body and media ids are bound
        // only when their flags are true.
        val binder = MaxNativeAdViewBinder.Builder(layoutId)
            .setTitleTextViewId(R.id.native_title)
            .setIconImageViewId(R.id.native_icon_image)
            .apply {
                if (showBody) {
                    setBodyTextViewId(R.id.native_description)
                }
                if (showMedia) {
                    setMediaContentViewGroupId(R.id.native_media_view)
                }
                setOptionsContentViewGroupId(R.id.ad_options_view)
                setCallToActionButtonId(R.id.native_cta)
            }.build()
        MaxNativeAdView(binder, context)
    }

    // Keyed on adUnitId, so a new listener is set only when the unit changes; it captures this
    // composition's loader, scope and view.
    LaunchedEffect(adUnitId) {
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(ad: MaxAd) {
                super.onNativeAdClicked(ad)
                Timber.i("onNativeAdClicked")
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onNativeAdLoadFailed(adUnitId, error)
                Timber.i("onNativeAdLoadFailed $adUnitId $error")
                // Retry loading after a short pause
                scope.launch {
                    delay(3000)
                    loader.loadAd()
                }
            }

            override fun onNativeAdLoaded(maxAdView: MaxNativeAdView?, ad: MaxAd) {
                super.onNativeAdLoaded(maxAdView, ad)

                Timber.i("onNativeAdLoaded ${ad.nativeAd?.icon?.uri}")
                if (currentAd.value != null) {
                    loader.destroy(currentAd.value)
                }

                // A missing native ad or ratio yields 0, which leaves the layout's own aspect
                // ratio untouched. For example, 16:9 media gives about 1.78.
                val mediaAspectRatio = ad.nativeAd?.mediaContentAspectRatio ?: 0f
                Timber.d("mediaAspectRatio $mediaAspectRatio media view ${ad.nativeAd?.mediaView}")

                if (showMedia) {
                    val mediaLayout =
                        nativeAdView.findViewById<AspectRatioFrameLayout>(R.id.native_media_container)
                    if (mediaAspectRatio > 0) {
                        mediaLayout!!.aspectRatio = mediaAspectRatio
                    }
                } else {
                    // INVISIBLE keeps the container's space in the layout, unlike the GONE used
                    // for a hidden CTA.
                    nativeAdView.findViewById<View>(R.id.native_media_container)!!
                        .visibility = View.INVISIBLE
                }

                // Visibility and text changes below are made after rendering.
                loader.render(nativeAdView, ad)

                // With no reported rating, 4.8 is shown. A rating of 0 or less skips this block,
                // so the star container keeps its layout visibility.
                val starRating = ad.nativeAd?.starRating ?: 4.8
                if (showStars && starRating > 0) {
                    nativeAdView.findViewById<View>(R.id.starContainer)!!.visibility =
                        View.VISIBLE
                    nativeAdView.findViewById<TextView>(R.id.starValue)!!
                        .apply {
                            text = starRating.toRoundFormat()
                        }
                }

                if (showCta) {
                    nativeAdView.findViewById<View>(R.id.native_cta)!!.visibility = View.VISIBLE
                } else {
                    nativeAdView.findViewById<View>(R.id.native_cta)!!.visibility = View.GONE
                }


                // Clips the icon's drawing to its view outline, such as a rounded background.
                nativeAdView.findViewById<ImageView>(R.id.native_icon_image)!!.clipToOutline =
                    true

                if (titleMarquee) {
                    nativeAdView.findViewById<TextView>(R.id.native_title)!!.apply {
                        // A TextView marquee only scrolls while the view is selected.
                        isSelected = true
                    }
                }
                // Stored before the callback so the next load can destroy this ad.
                currentAd.value = ad
                onAdLoaded(nativeAdView, ad)
            }

        })
    }

    // Keyed on the loader, so each loader is destroyed when it is replaced or when this
    // composable leaves composition.
    DisposableEffect(key1 = loader, effect = {
        onDispose {
            loader.destroy()
        }
    })


    return nativeAdLoader
}
