/*
 * Shows a full-screen, swipeable viewer for a list of screenshots, with top and bottom bars, an
 * optional banner ad, a sharing sheet and a subscription sheet. ScreenshotPagerRoute collects the
 * view model's state and ad flag, reacts to subscription events, and passes callbacks down to
 * ScreenshotPagerContent. A deletion first goes through the media store helper, and only on
 * success does the view model drop the item. ScreenshotPagerContent owns the pager state and the
 * overlay-hidden flag. The bars and the sharing sheet all read the pager's current page to decide
 * which photo they act on.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import android.net.Uri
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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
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
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.storage.rememberMediaStoreHelper
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Gives the banner a full-width slot 50dp high inside a Column that takes the caller's modifier.
 */
@Composable
fun BottomAdView(adUnit: String, modifier: Modifier = Modifier, bannerAdDelegate: BannerAdDelegate) {
    val isAdLoaded = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        AdView(
            adUnit,
            Modifier
                .fillMaxWidth()
                .height(50.dp),
            bannerAdDelegate
        ) { isAdLoaded.value = true }
    }
}

@Composable
fun ScreenshotPagerRoute(
    navigator: ScreenshotPagerNavigator,
    viewModel: ScreenshotPagerViewModel = hiltViewModel()
) {
    // Starts as false until the flow emits, so no banner is composed on the first frames.
    val shouldRequestAd = viewModel.shouldRequestAd.collectAsStateWithLifecycle(false)
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val bottomSheetState = rememberBottomSheetState()

    val photoList = state.value.photoList

    // Runs on every composition while the list is empty. For example, deleting the last remaining
    // screenshot empties the list, and the next recomposition leaves the screen.
    if (photoList.isEmpty()) {
        navigator.onNavigateUp()
    }

    // Keyed on Unit, so the screen view is logged once when the route enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("photo_preview")
    }
    // System back uses the same navigator call as the top bar's back arrow.
    BackHandler {
        navigator.onNavigateUp()
    }

    // A legacy subscribe click opens the subscription sheet, a failed subscribe only shows a
    // toast, and a successful one logs, shows a toast and closes the sheet.
    viewModel.eventQueue.EventHandler { event ->
        when (event) {
            SubscriptionEntrySheetEvent.OnLegacyClickSubscribeAction -> {
                bottomSheetState.expand()
            }

            SubscriptionEntrySheetEvent.OnFailToSubscribe -> {
                context.toast(R.string.subscribe_failed_hint)
            }

            SubscriptionEntrySheetEvent.OnSubscribed -> {
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                bottomSheetState.collapse()
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val mediaStoreHelper = rememberMediaStoreHelper()
    ScreenshotPagerContent(
        state = state.value,
        enabled = shouldRequestAd.value,
        bannerAdDelegate = BannerAdDelegate(),
        onBack = navigator::onNavigateUp,
        onShare = navigator::onShare,
        onDelete = { index, uri ->
            coroutineScope.launch {
                // The item is stored as a string URI, so it is parsed before the media store
                // delete. If the delete reports failure, the local list is left unchanged and the
                // photo stays on screen.
                val success = mediaStoreHelper.delete(Uri.parse(uri))
                if (success) {
                    viewModel.deleteScreenshotLocally(index)
                }
            }
        }
    )

    // The sheet's view state comes from the same screen state as the photo list. The billing
    // dealer is passed as a lambda, so it is read when the sheet asks for it.
    val sheetState = state.value.sheetState
    SubscriptionEntrySheetScreen(
        sheetState = bottomSheetState,
        viewState = sheetState,
        billingDealer = { viewModel.billingDealer },
        onReceivePurchase = viewModel::onReceivePurchase
    )
}

/**
 * The share icon sits at the start and the trash icon at the end, pushed apart by the weighted
 * spacer. Alpha applies to the whole row, so the icons are also drawn at 0.66 opacity, unlike
 * TopBar, which fades only its background.
 */
@Composable
fun BottomBar(onShare: () -> Unit = {}, onDelete: () -> Unit = {}) {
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
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = null,
            modifier = Modifier
                .clickable { onDelete() }
                .padding(6.dp),
            tint = Color.Unspecified
        )
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun ScreenshotPager(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    photoList: ImmutableList<ScreenshotItem>,
    onClick: () -> Unit = {}
) {
    // Overscroll glow is disabled for the pager
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // Creates one page per photo. Each page loads its URI with AsyncImage and fills the pager,
        // and tapping it calls onClick without a ripple.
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
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() }
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ScreenshotPagerContent(
    modifier: Modifier = Modifier,
    state: ScreenshotPagerState,
    enabled: Boolean,
    bannerAdDelegate: BannerAdDelegate,
    onBack: () -> Unit = {},
    onShare: (String) -> Unit = {},
    onDelete: (Int, String) -> Unit = { _, _ -> }
) {
    // Hides the top and bottom bars when the photo is tapped
    val isOverlayHidden = remember { mutableStateOf(false) }
    val sharingSheetState = rememberBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The initial position is used only when the pager state is first created. Later changes to
    // state.initialPosition do not move the pager.
    val pagerState = rememberPagerState(state.initialPosition)
    Box(modifier = modifier.fillMaxSize()) {
        // The callback is remembered without keys, so the same toggle lambda is reused across
        // recompositions and flips the shared overlay flag.
        ScreenshotPager(
            pagerState = pagerState,
            photoList = state.photoList,
            onClick = remember { { isOverlayHidden.value = !isOverlayHidden.value } }
        )
        Column(modifier = Modifier.fillMaxSize()) {
            AnimatedVisibility(
                visible = !isOverlayHidden.value,
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically()
            ) {
                TopBar(
                    onBack = onBack,
                    onMenuClick = { coroutineScope.launch { sharingSheetState.expand() } }
                )
            }
            // The spacer pushes the ad and the bottom bar to the bottom edge. The banner sits
            // outside AnimatedVisibility, so it stays visible when the overlay is hidden.
            Spacer(Modifier.weight(1f))
            if (enabled) {
                BottomAdView(
                    stringResource(R.string.banner_screenshot),
                    Modifier.fillMaxWidth(),
                    bannerAdDelegate
                )
            }
            AnimatedVisibility(
                visible = !isOverlayHidden.value,
                enter = fadeIn() + expandVertically(expandFrom = Alignment.Bottom),
                exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Bottom)
            ) {
                // Both lambdas are re-created when photoList changes, so they act on the current
                // list after a deletion. pagerState.currentPage is read at tap time. For example,
                // on page 2 of 3, delete passes index 2 and that photo's URI. getOrNull skips the
                // call when the page is past the end of the list.
                BottomBar(
                    onShare = remember(state.photoList) {
                        {
                            state.photoList.getOrNull(pagerState.currentPage)?.let { onShare(it.uri) }
                        }
                    },
                    onDelete = remember(state.photoList) {
                        {
                            state.photoList.getOrNull(pagerState.currentPage)
                                ?.let { onDelete(pagerState.currentPage, it.uri) }
                        }
                    }
                )
            }
        }
    }

    // Falls back to an empty string when no photo exists at the current page, so the sheet always
    // receives a value.
    val currentUri = state.photoList.getOrNull(pagerState.currentPage)?.uri ?: ""
    // The sheet's trailing callback deletes the photo on the current page through the same
    // onDelete path as the bottom bar's trash icon.
    SharingActionBottomSheet(sharingSheetState, currentUri, MediaType.Image) {
        state.photoList.getOrNull(pagerState.currentPage)?.let { onDelete(pagerState.currentPage, it.uri) }
    }
}

/**
 * Draws a 60dp bar over a translucent black background, with a back arrow at the start and a white
 * menu icon at the end.
 */
@Composable
fun TopBar(onBack: () -> Unit, onMenuClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.Black.copy(alpha = 0.66f))
            .padding(horizontal = 20.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable { onBack() }
                .padding(6.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.weight(1f))
        // Padding is applied after the click modifier and before the 20dp size, so the clickable
        // area is the 20dp icon plus 4dp on each side, giving 28dp.
        Icon(
            painter = painterResource(R.drawable.ic_menu),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clip(CircleShape)
                // Click without ripple indication
                .composed {
                    // This must be inside composed because remember can only be called from
                    // composition. Each modified element gets its own interaction source.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onMenuClick() }
                }
                .padding(4.dp)
                .size(20.dp),
            tint = Color.White
        )
    }
}
