/*
 * Shows a photo from a URL full screen with pinch-to-zoom, plus a close icon, an optional bottom
 * banner ad and a subscription bottom sheet drawn over it. PhotoPreviewRoute reads the view
 * model's sheet state and ad flag. It reacts to subscription events from the model's event queue
 * and hands everything to the private PhotoPreviewScreen. Inside the screen's Box, later children
 * draw on top, so the order is image, close icon, ad, then sheet. ZoomablePhoto renders the image
 * layer alone, and ImagePlaceholder fills its space while the image loads or after it fails.
 */
package com.syrinia.gamelauncher.ui.photo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.android.billingclient.api.Purchase
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnLifecycleResumed
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import com.mxalbert.zoomable.OverZoomConfig
import com.mxalbert.zoomable.Zoomable
import com.mxalbert.zoomable.rememberZoomableState
import kotlinx.coroutines.CoroutineScope

/**
 * The view model is a defaulted parameter resolved through Hilt, so callers normally pass only the
 * URL, navigator and ad delegate.
 */
@Composable
fun PhotoPreviewRoute(
    model: PhotoPreviewViewModel = hiltViewModel(),
    photoUrl: String,
    navigator: PhotoPreviewNavigator,
    bannerAdDelegate: BannerAdDelegate,
) {
    // One sheet state is shared by the event handler, which collapses it after a successful
    // subscription, and by the sheet screen, so both act on the same sheet.
    val sheetState = rememberBottomSheetState()
    val context = LocalContext.current
    val state = model.state.collectAsState()
    // The ad flag starts as false, so no banner is composed until the flow emits true. By default
    // the flow is collected only while the lifecycle is at least STARTED.
    val shouldRequestAd = model.shouldRequestAd.collectAsStateWithLifecycle(false)
    // Keyed on context and sheetState, so the handler lambda is rebuilt only when one of them
    // changes. Events other than the two checked below are ignored.
    val eventHandler = remember<suspend CoroutineScope.(SubscriptionEntrySheetEvent) -> Unit>(context, sheetState) {
        { event ->
            if (event is SubscriptionEntrySheetEvent.OnSubscribed) {
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                // collapse is a suspend call, which is why the handler is typed with a
                // CoroutineScope receiver.
                sheetState.collapse()
            } else if (event is SubscriptionEntrySheetEvent.OnFailToSubscribe) {
                context.toast(R.string.subscribe_failed_hint)
            }
        }
    }
    EventHandler(model.eventQueue, eventHandler)
    OnLifecycleResumed {
    }
    val uiState by state
    // Remembered with no keys, so the same lambda survives recompositions. It reads
    // model.billingDealer at call time, so it sees whatever the model holds when the sheet asks.
    val getBillingDealer = remember { { model.billingDealer } }
    PhotoPreviewScreen(
        photoUrl,
        uiState,
        navigator,
        shouldRequestAd.value,
        bannerAdDelegate,
        sheetState,
        getBillingDealer,
        model::onReceivePurchase,
    )
}

/**
 * Design-time preview with a navigator that does nothing and a dealer getter that returns null.
 * The sheet state and purchase callback fall back to their defaults.
 */
@Preview(showBackground = true, backgroundColor = 0xff000000)
@Composable
fun PreviewPhotoPreview() {
    val navigator = object : PhotoPreviewNavigator {
        override fun navigateUp() {
        }

        override fun onSubscribe(planType: PlanType) {
        }
    }
    val bannerAdDelegate = BannerAdDelegate()
    PhotoPreviewScreen(
        photoUrl = "https://i.pravatar.cc/500",
        SubscriptionEntrySheetViewState(),
        navigator,
        true,
        bannerAdDelegate,
        getBillingDealer = { null },
    )
}

/**
 * Standalone zoomable viewer with the same image, placeholder and zoom limits as the screen, but
 * without back handling, close icon, ad or sheet.
 */
@Composable
fun ZoomablePhoto(
    photoUrl: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier
            .fillMaxSize()
            .background(darkenBlack),
        contentAlignment = Alignment.TopStart,
    ) {
        // Gestures can scale the image from half size up to six times; the over-zoom values are
        // passed straight to the zoom state.
        val zoomableState = rememberZoomableState(
            minScale = 0.5f,
            maxScale = 6f,
            overZoomConfig = OverZoomConfig(1f, 4f),
        )
        Zoomable(
            Modifier.graphicsLayer {
                // Clipping keeps a zoomed image from drawing outside the Zoomable's bounds.
                clip = true
            },
            state = zoomableState,
        ) {
            val context = LocalContext.current
            // Size.ORIGINAL loads the full-resolution bitmap instead of one sized to the layout,
            // so detail holds at high zoom.
            val imageState = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(photoUrl)
                    .size(Size.ORIGINAL)
                    .build()
            )
            // The real image is composed only once the painter reports Success, reusing its
            // request. The aspect ratio comes from the intrinsic size: a 1200×800 photo gives 1.5,
            // so the box matches the photo's shape.
            if (imageState.state is AsyncImagePainter.State.Success) {
                val intrinsicSize = imageState.intrinsicSize
                AsyncImage(
                    model = imageState.request,
                    modifier = Modifier
                        .aspectRatio(intrinsicSize.width / intrinsicSize.height)
                        .fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                )
            }
            // The placeholder shows while loading and after an error, and fades out on success. In
            // the Empty state, before the request starts, neither the image nor the placeholder
            // shows.
            AnimatedVisibility(imageState.state is AsyncImagePainter.State.Loading || imageState.state is AsyncImagePainter.State.Error, exit = fadeOut()) {
                ImagePlaceholder(
                    aspectRatio = 1f,
                    painter = painterResource(id = R.drawable.ic_brand_moscat)
                )
            }
        }
    }
}

/**
 * sheetState and onReceivePurchase have defaults so the preview can omit them; the route always
 * passes both.
 */
@Composable
private fun PhotoPreviewScreen(
    photoUrl: String,
    state: SubscriptionEntrySheetViewState,
    navigator: PhotoPreviewNavigator,
    shouldRequestAd: Boolean,
    bannerAdDelegate: BannerAdDelegate,
    sheetState: BottomSheetState = rememberBottomSheetState(),
    getBillingDealer: () -> BillingDealer?,
    onReceivePurchase: (Purchase) -> Unit = {},
) {
    // The system back gesture does the same as the close icon.
    BackHandler(onBack = navigator::navigateUp)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(darkenBlack),
        contentAlignment = Alignment.TopStart,
    ) {
        // Same zoom limits and image logic as ZoomablePhoto, built here inline under the overlay
        // layers.
        val zoomableState = rememberZoomableState(
            minScale = 0.5f,
            maxScale = 6f,
            overZoomConfig = OverZoomConfig(1f, 4f),
        )
        Zoomable(
            Modifier.graphicsLayer {
                clip = true
            },
            state = zoomableState,
        ) {
            val context = LocalContext.current
            val imageState = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(photoUrl)
                    .size(Size.ORIGINAL)
                    .build()
            )
            if (imageState.state is AsyncImagePainter.State.Success) {
                val intrinsicSize = imageState.intrinsicSize
                AsyncImage(
                    model = imageState.request,
                    modifier = Modifier
                        .aspectRatio(intrinsicSize.width / intrinsicSize.height)
                        .fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                )
            }
            AnimatedVisibility(imageState.state is AsyncImagePainter.State.Loading || imageState.state is AsyncImagePainter.State.Error, exit = fadeOut()) {
                ImagePlaceholder(
                    aspectRatio = 1f,
                    painter = painterResource(id = R.drawable.ic_brand_moscat)
                )
            }
        }

        // The outer 12dp padding sets the icon off the corner, and the 40dp size is the touch
        // target. The inner 12dp padding leaves a 16dp drawn icon. Indication null removes the
        // ripple on tap.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            modifier = Modifier
                .padding(12.dp)
                .size(40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = navigator::navigateUp,
                )
                .padding(12.dp),
            contentDescription = null,
            tint = Color.White,
        )

        // When the flag is false the ad view is not composed at all, so no banner request is made.
        if (shouldRequestAd) {
            // Aligned to the bottom of the Box over the image, with the banner fixed at 50dp tall
            // across the full width.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AdView(
                    adUnitId = stringResource(id = R.string.banner_avatar_preview),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    delegate = bannerAdDelegate,
                )
            }
        }

        // Composed last so the sheet draws above the image, icon and ad. The dealer is wrapped in
        // a lambda, so it is fetched only when the sheet calls for it.
        SubscriptionEntrySheetScreen(
            state = sheetState,
            viewState = state,
            billingDealer = { getBillingDealer()!! },
            onReceivePurchase = onReceivePurchase,
        )
    }
}

/**
 * A full-width box with the given aspect ratio on a dark background, with the painter centred. The
 * ratio is width over height, so 1f gives a square.
 */
@Composable
fun ImagePlaceholder(
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(id = R.drawable.ic_brand_moscat),
) {
    Box(
        modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .background(oxoBlack),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            modifier = Modifier,
            painter = painter,
            tint = Color.Unspecified,
            contentDescription = null,
        )
    }
}
