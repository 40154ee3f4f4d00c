/*
 * Shows a full-screen, swipeable preview of screenshots, with top and bottom bars, an optional
 * banner ad and a subscription bottom sheet. ScreenshotPagerRoute reads the screen state and the
 * ad flag from the view model, turns subscription events into sheet changes and toasts, and passes
 * callbacks down to ScreenshotPagerScreen. ScreenshotPagerScreen layers the bars and the ad over
 * PhotoPager. A delete first removes the media through the media store helper and then reports the
 * index to the view model. The remove-ad button and the legacy subscribe event both expand the
 * same sheet, and a successful subscription collapses it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.storage.rememberMediaStoreHelper
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.photo.SubscribeAction
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun ScreenshotPagerRoute(
    navigator: ScreenshotPagerNavigator,
    model: ScreenshotPagerViewModel = hiltViewModel()
) {
    // This is observed LiveData, so it is null until its first value arrives; the call below
    // treats null as no ad.
    val shouldRequestAd by model.shouldRequestAd.observeAsState()
    val screenState by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val sheetState = rememberBottomSheetState()
    // The check runs during composition, so it is evaluated on every recomposition. An empty list,
    // for example after the last photo is deleted, leaves the screen.
    if (screenState.photoList.isEmpty()) {
        navigator.onNavigateUp()
    }
    // The Unit key logs the screen view once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("photo_preview")
    }
    // The system back press takes the same path as the top bar arrow.
    BackHandler {
        navigator.onNavigateUp()
    }
    EventHandler(model.eventQueue) { event ->
        when (event) {
            SubscriptionEntrySheetEvent.OnLegacyClickSubscribeAction -> {
                sheetState.expand()
            }

            SubscriptionEntrySheetEvent.OnFailToSubscribe -> {
                context.toast(R.string.subscription_entry_faq_premium)
            }

            // Collapses the sheet that was opened either by the remove-ad button or by the legacy
            // subscribe event.
            SubscriptionEntrySheetEvent.OnSubscribed -> {
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                sheetState.collapse()
            }
        }
    }
    val scope = rememberCoroutineScope()
    val mediaStoreHelper = rememberMediaStoreHelper()
    ScreenshotPagerScreen(
        state = screenState,
        showAd = shouldRequestAd ?: false,
        adDelegate = BannerAdDelegate(),
        onRemoveAd = remember {
            {
                // Expanding the sheet is launched in the composition's scope because it runs from
                // a plain click callback. The remember keeps a single lambda instance across
                // recompositions.
                scope.launch {
                    sheetState.expand()
                }
            }
        },
        onBack = navigator::onNavigateUp,
        onShare = navigator::onShare,
        onDelete = remember {
            { index, uri ->
                scope.launch {
                    // Both calls run in order in one coroutine. If the media store delete throws,
                    // onPhotoDeleted is never reached and the view model keeps the item.
                    mediaStoreHelper.delete(uri)
                    model.onPhotoDeleted(index)
                }
            }
        }
    )
    // The billing dealer is handed over through a remembered provider lambda. Every purchase the
    // sheet reports is forwarded to the view model.
    SubscriptionEntrySheetScreen(
        sheetState,
        screenState.sheetState,
        remember { { model.billingDealer } }
    ) { purchase ->
        model.onReceivePurchase(purchase)
    }
}

@Composable
fun ScreenshotPagerScreen(
    modifier: Modifier = Modifier,
    state: ScreenshotPagerState,
    showAd: Boolean,
    adDelegate: BannerAdDelegate,
    onRemoveAd: () -> Unit = {},
    onBack: () -> Unit = {},
    onShare: (String) -> Unit = {},
    onDelete: (Int, String) -> Unit = { _, _ -> }
) {
    // Held with remember rather than rememberSaveable, so the bars show again after the screen is
    // recreated.
    var barsHidden by remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxSize()) {
        // The initial position is used only when the pager state is first created. Later changes
        // to state.initialPosition do not move the pager.
        val pagerState = rememberPagerState(state.initialPosition)
        // Tapping a page toggles the top and bottom bars.
        PhotoPager(
            pagerState = pagerState,
            photoList = state.photoList,
            onClick = { barsHidden = !barsHidden }
        )
        Column(modifier = Modifier.fillMaxSize()) {
            AnimatedVisibility(
                visible = !barsHidden,
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically()
            ) {
                TopBar(onBack)
            }
            // Takes up all free height so that the ad and the bottom bar sit at the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // The ad sits outside AnimatedVisibility, so it stays on screen while the bars are
            // hidden.
            if (showAd) {
                BottomAdView(
                    modifier = Modifier.fillMaxWidth(),
                    adDelegate = adDelegate,
                    onRemoveAd = onRemoveAd
                )
            }
            AnimatedVisibility(
                visible = !barsHidden,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Bottom),
                exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Bottom)
            ) {
                // The lambdas are rebuilt whenever photoList changes, so they always index the
                // current list. currentPage is read at click time. For example, after deleting
                // page 2 of 5, a fresh lambda indexes the new list of 4.
                BottomBar(
                    onShare = remember(state.photoList) {
                        { onShare(state.photoList[pagerState.currentPage].uri) }
                    },
                    onDelete = remember(state.photoList) {
                        {
                            // The page is read once, so the index and the uri passed to onDelete
                            // always describe the same item.
                            val index = pagerState.currentPage
                            onDelete(index, state.photoList[index].uri)
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun TopBar(onBack: () -> Unit) {
    // Alpha is applied before the background, so the whole bar, including its icon, is drawn
    // translucent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .alpha(0.66f)
            .background(Color.Black)
            .padding(horizontal = 20.dp)
    ) {
        // Tint Unspecified keeps the drawable's own colors. Because padding comes after clickable,
        // the 6dp padding is part of the touch target.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable { onBack() }
                .padding(6.dp),
            tint = Color.Unspecified
        )
    }
}

@Composable
private fun BottomBar(
    onShare: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .alpha(0.66f)
            .background(Color.Black)
            .padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_recorder_share),
            contentDescription = null,
            modifier = Modifier
                .clickable { onShare() }
                .padding(6.dp),
            tint = Color.Unspecified
        )
        // Pushes the trash icon to the right edge and leaves share on the left.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_recorder_trash),
            contentDescription = null,
            modifier = Modifier
                .clickable { onDelete() }
                .padding(6.dp),
            tint = Color.Unspecified
        )
    }
}

@Composable
fun BottomAdView(
    modifier: Modifier = Modifier,
    adDelegate: BannerAdDelegate,
    onRemoveAd: () -> Unit
) {
    Column(modifier = modifier) {
        // The click is logged to analytics before the callback opens the subscription sheet.
        SubscribeAction(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 20.dp)
                .noRippleClickable {
                    Analytics.logClickRemoveAd()
                    onRemoveAd()
                }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The banner gets its ad unit string resource and a fixed 50dp height.
        AdView(
            stringResource(R.string.banner_screenshot),
            Modifier
                .fillMaxWidth()
                .height(50.dp),
            adDelegate
        )
    }
}

/**
 * Builds one page per screenshot, and each page loads its uri with Coil. A tap anywhere on an
 * image runs onClick without a ripple, and the caller uses this to toggle the bars.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun PhotoPager(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    photoList: ImmutableList<ScreenshotItem>,
    onClick: () -> Unit = {}
) {
    // Pages are shown without the overscroll glow.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        HorizontalPager(
            count = photoList.size,
            modifier = modifier.fillMaxSize(),
            state = pagerState
        ) { page ->
            AsyncImage(
                model = photoList[page].uri,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable { onClick() }
            )
        }
    }
}
