/*
 * Builds the screen recorder page: a three-page pager for highlights, recordings and screenshots,
 * with an app bar, floating buttons, an optional banner ad and subscription and login sheets.
 * ScreenRecorderRoute collects view model state and event queues and preloads a rewarded ad. It
 * passes plain flags and callbacks down to ScreenRecorderScreen, which owns the media permission
 * request, the pager, the floating button expansion and the login gate. Starting a recording goes
 * through onStart, which shares the startRecordingByUser flag with the recording permission result
 * callback.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.Image
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListRoute
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingRoute
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotListRoute
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnPageChanged
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.extension.onTouchNoConsume
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberOverlayPermissionState
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.CommonTabRow
import com.syrinia.core.compose.ui.widget.ElevationShadow
import com.syrinia.core.compose.ui.widget.TabProps
import com.syrinia.core.compose.widget.NoticeDialog
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Wires the view model to ScreenRecorderScreen. It turns view model events into sheet animations
 * and toasts, and keeps the recording permission state whose result callback continues the start
 * flow.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScreenRecorderRoute(
    navigator: ScreenRecorderNavigator,
    model: ScreenRecorderViewModel = hiltViewModel(),
) {
    // Back presses go through the navigator rather than the activity's default back handling, so
    // leaving this page follows the same path as other navigator-driven exits.
    BackHandler {
        navigator.navigateUp()
    }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val overlayPermissionState = rememberOverlayPermissionState()

    // Set to true by the start flow. The permission result only continues to the overlay check
    // while this is true, and it is cleared at once, so a result that did not come from a start
    // tap starts nothing. For example, a tap then full grant gives true, then false, and one
    // overlay recheck.
    val startRecordingByUser = remember { mutableStateOf(false) }

    val recordingPermissionState = rememberMultiplePermissionsState(
        permissions = PermissionHelper.getRecordingPermission(),
        onPermissionsResult = {
            if (!it.containsValue(false) && startRecordingByUser.value) {
                startRecordingByUser.value = false
                coroutineScope.launch {
                    recheckOverlayPermission(lifecycleOwner, context, navigator, overlayPermissionState)
                }
            }
        },
    )

    val state by model.state.collectAsStateWithLifecycle()
    // Starts as false until the flow emits, so no banner is requested before the view model has
    // decided.
    val shouldRequestAd by model.shouldRequestAd.collectAsStateWithLifecycle(false)
    val bottomSheetState = rememberBottomSheetState()

    // ShowSubscriptionSheet is currently the only event handled. Expanding the sheet runs inside a
    // coroutine because it is launched rather than called inline.
    EventHandler(model.eventQueue) { event ->
        when (event) {
            ScreenRecorderEvent.ShowSubscriptionSheet -> {
                coroutineScope.launch {
                    bottomSheetState.expand()
                }
            }
        }
    }

    // A successful subscription logs analytics, shows a toast and collapses the sheet. A failure
    // only shows a toast, and any other sheet event is ignored here.
    EventHandler(model.subscriptionEventQueue) { event ->
        if (event == SubscriptionEntrySheetEvent.OnSubscribed) {
            Analytics.logSubscribeSuccess()
            context.toast(R.string.subscribe_success_hint)
            bottomSheetState.collapse()
        } else if (event == SubscriptionEntrySheetEvent.OnFailToSubscribe) {
            context.toast(R.string.subscribe_failed_hint)
        }
    }

    // Preloads the rewarded ad for AI cut uploads
    LaunchedEffect(Unit) {
        // Runs once when this route enters composition. The rewarded ad instance is looked up by
        // its ad unit string together with the activity, and loading is skipped when an ad is
        // already ready, so returning to the page does not reload it.
        val activity = context.findActivity()
        val rewardedAd = MaxRewardedAd.getInstance(
            context.getString(R.string.reward_ai_cut_upload),
            activity
        )
        if (!rewardedAd.isReady) {
            rewardedAd.loadAd()
        }
    }

    ScreenRecorderScreen(
        navigator = navigator,
        shouldRequestAd = shouldRequestAd,
        isOXOHelperAlive = state.isOXOHelperAlive,
        isAmazingMomentEnabled = state.isAmazingMomentEnabled,
        userState = state.userState,
        isPremium = state.isPremium,
        cutListEmpty = state.cutListEmpty,
        onStart = {
            // The overlay request follows in onPermissionsResult once a recording permission
            // request comes back fully granted.
            coroutineScope.launch {
                requestPermissionAndStart(
                    recordingPermissionState, lifecycleOwner, context, navigator,
                    startRecordingByUser, overlayPermissionState,
                )
            }
        },
        onGoAppSetting = navigator::goAppSetting,
        onVipClick = {
            coroutineScope.launch {
                bottomSheetState.expand()
            }
        },
        onCutListStateChanged = model::updateCutListState,
    )

    // billingDealer is passed as a lambda, so the sheet reads the model's current value when it
    // needs it instead of a value captured at composition.
    SubscriptionEntrySheetScreen(
        sheetState = bottomSheetState,
        viewState = state.subscriptionSheetViewState,
        billingDealer = { model.billingDealer },
        onReceivePurchase = model::onReceivePurchase,
    )
}

/**
 * Takes only values and callbacks, with defaults for every parameter except the navigator. Every
 * view model detail stays in ScreenRecorderRoute.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScreenRecorderScreen(
    navigator: ScreenRecorderNavigator,
    shouldRequestAd: Boolean = true,
    isOXOHelperAlive: Boolean = false,
    isAmazingMomentEnabled: Boolean = true,
    userState: UserState? = null,
    isPremium: Boolean = false,
    cutListEmpty: Boolean? = null,
    onStart: () -> Unit = {},
    onGoAppSetting: () -> Unit = {},
    onVipClick: () -> Unit = {},
    onCutListStateChanged: (Boolean) -> Unit = {},
) {
    val permissions = PermissionHelper.getMediaRWPermission()

    // Becomes true when a media permission request comes back with any denial. After that, the
    // grant action opens app settings instead of asking again. For example, a denial sets it to
    // true, so the next tap on grant calls onGoAppSetting; a later full grant sets it back to
    // false.
    var permissionRequested by remember { mutableStateOf(false) }
    val permissionState = rememberMultiplePermissionsState(
        permissions = permissions,
        onPermissionsResult = {
            permissionRequested = it.containsValue(false)
        },
    )

    // Derived so that the pager pages read a single boolean that changes only when the overall
    // grant flips.
    val isMediaPermissionGranted by remember {
        derivedStateOf { permissionState.allPermissionsGranted }
    }

    // Asks for media permissions once on first composition, and only if any are missing.
    LaunchedEffect(Unit) {
        if (!permissionState.allPermissionsGranted) {
            permissionState.launchMultiplePermissionRequest()
        }
    }

    val bannerHeight = 50.dp
    // Keyed on isPremium, so a change in premium status resets it to false and the buttons drop
    // back to offset 0 until the banner reports again.
    var isBannerAdVisible by remember(isPremium) { mutableStateOf(false) }
    // Lifts the floating buttons above the banner once it is shown
    val fabOffset by animateDpAsState(
        targetValue = if (isBannerAdVisible) -bannerHeight else 0.dp,
        label = "FAB",
    )

    // Three pages in the same order as the tabs in MediaTypeTabRow: highlights, recording,
    // screenshots.
    val pagerState = rememberPagerState { 3 }

    pagerState.OnPageChanged(cutListEmpty) { page ->
        when (page) {
            0 -> {
                // cutListEmpty is null until the cut list reports its state. While it is null,
                // page 0 logs no screen view at all.
                if (cutListEmpty == true) {
                    Analytics.logScreenView("highlight_null")
                } else if (cutListEmpty == false) {
                    Analytics.logScreenView("highlight")
                }
            }
            1 -> Analytics.logScreenView("Recording")
            2 -> Analytics.logScreenView("Screenshot")
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val loginSheetState = rememberBottomSheetState()

    // Runs the action for logged-in users, otherwise opens the login sheet
    val requireLogin: (() -> Unit) -> Unit = remember(userState) {
        { action ->
            if (userState?.isCredentialUser == true) {
                action()
            } else {
                coroutineScope.launch {
                    loginSheetState.expand()
                }
            }
        }
    }

    // Keyed on helper liveness, so a change in isOXOHelperAlive also collapses the buttons.
    var isFabExpanded by remember(isOXOHelperAlive) { mutableStateOf(false) }

    // Collapses the floating buttons as soon as the content scrolls vertically
    val nestedScrollConnection = remember(isOXOHelperAlive) {
        object : NestedScrollConnection {
            /**
             * Returns Offset.Zero, so nothing is consumed and scrolling goes on unchanged. Only
             * movement with a nonzero vertical part collapses the buttons; a purely horizontal
             * pager swipe does not.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y != 0f) {
                    isFabExpanded = false
                }
                return Offset.Zero
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .nestedScroll(nestedScrollConnection)
            .onTouchNoConsume { isFabExpanded = false },
        topBar = {
            CommonAppBar(
                title = stringResource(id = R.string.highlight_n_recording),
                actions = {
                    ScreenRecorderAppBarActions(isPremium, onVipClick, navigator).run { invoke() }
                },
                contentPadding = PaddingValues(horizontal = 24.dp),
            )
        },
        floatingActionButton = {
            val onClickRecording: () -> Unit = remember(isOXOHelperAlive) {
                {
                    if (!isOXOHelperAlive) {
                        onStart()
                    }
                }
            }
            val onClickAICut: () -> Unit = remember(userState) {
                {
                    requireLogin {
                        navigator.openZendeNex()
                    }
                }
            }
            AICutFloatingActionButton(
                isAmazingMomentEnabled = isAmazingMomentEnabled,
                isExpanded = isFabExpanded,
                offsetY = fabOffset,
                onClickAICut = onClickAICut,
                onClickRecording = onClickRecording,
                onExpand = { isFabExpanded = true },
            )
        },
    ) { paddingValues ->
        Column(Modifier
            .fillMaxWidth()
            .padding(paddingValues)
        ) {
            Column(Modifier.weight(1f)) {
                MediaTypeTabRow(pagerState)

                ElevationShadow()

                // Keeping two pages beyond the viewport means all three pages stay composed from
                // any current page. For example, on page 0, pages 1 and 2 are both kept.
                HorizontalPager(state = pagerState, beyondViewportPageCount = 2) { page ->
                    // Asks again while possible, otherwise sends the user to the app settings
                    val requestMediaPermission = {
                        if (permissionRequested) {
                            onGoAppSetting()
                        } else {
                            permissionState.launchMultiplePermissionRequest()
                        }
                    }
                    when (page) {
                        0 -> {
                            // The highlights and screenshots pages need media permission and fall
                            // back to the denied status. The recording page never checks it.
                            if (isMediaPermissionGranted) {
                                AICutListRoute(
                                    navigator = navigator,
                                    onBackClick = onCutListStateChanged,
                                )
                            } else {
                                MediaPermissionDeniedStatus(onGrant = requestMediaPermission)
                            }
                        }
                        1 -> {
                            RecordingRoute(
                                navigator = navigator,
                                onEmptyAction = onStart,
                            )
                        }
                        2 -> {
                            if (isMediaPermissionGranted) {
                                ScreenshotListRoute(navigator = navigator)
                            } else {
                                MediaPermissionDeniedStatus(onGrant = requestMediaPermission)
                            }
                        }
                    }
                }
            }

            // isBannerAdVisible is set only through the AdView callback, so the floating buttons
            // move up only after the banner reports. Nothing in this block sets it back to false.
            if (shouldRequestAd) {
                // Remembered, so recompositions keep the same delegate for as long as this branch
                // stays composed.
                val bannerAdDelegate by remember { mutableStateOf(BannerAdDelegate()) }
                AdView(
                    stringResource(R.string.mopub_banner_record_page),
                    Modifier
                        .fillMaxWidth()
                        .height(bannerHeight),
                    bannerAdDelegate,
                ) {
                    isBannerAdVisible = true
                }
            }
        }
    }

    // Shares loginSheetState with requireLogin, which expands it for users without credentials.
    LoginBottomSheet(
        sheetState = loginSheetState,
        subtitle = stringResource(id = R.string.login_to_make_your_game_highlight),
    )
}

/**
 * Full-page status with an error artwork and one action. onGrant is either a new permission
 * request or a trip to app settings, as chosen by requestMediaPermission.
 */
@Composable
fun MediaPermissionDeniedStatus(modifier: Modifier = Modifier, onGrant: () -> Unit = {}) {
    StatusScreen(
        title = stringResource(R.string.string_require_media_permission),
        modifier = modifier,
        logoPaddingBottom = 24.dp,
        artwork = { Image(painterResource(R.drawable.ic_common_error), null, Modifier.height(80.dp)) },
        message = stringResource(R.string.string_require_media_permission_hint),
        actionSpace = 24.dp,
        actionText = stringResource(R.string.string_grant_permission),
        actionCallback = onGrant)
}

@Composable
fun MediaTypeTabRow(state: PagerState) {
    // Built once per composition as an immutable list. Its order must match the page numbers used
    // in the pager.
    val mediaTypeTabs = remember {
        persistentListOf(TabProps(R.string.highlights),
            TabProps(R.string.recording),
            TabProps(R.string.screenshots))
    }
    CommonTabRow(tabs = mediaTypeTabs, pagerState = state)
}

/**
 * Collapsed, it shows one round button whose tap only expands. Expanded, it shows an AI cut pill
 * and a round record button side by side, each moved by offsetY. CornerSize(50) is fifty percent,
 * so the 60 dp size gives a circle and the 60 dp height gives a pill.
 */
@Composable
private fun AICutFloatingActionButton(
    isAmazingMomentEnabled: Boolean,
    isExpanded: Boolean,
    offsetY: Dp,
    onClickAICut: () -> Unit = {},
    onClickRecording: () -> Unit = {},
    onExpand: () -> Unit = {},
) {
    // Local to this composable and not keyed on any parameter, so the dialog stays open across
    // expand or collapse until it is dismissed.
    val isShowingMaintenance = remember { mutableStateOf(false) }

    if (isExpanded) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 42.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Surface(
                onClick = {
                    // AI cut is only available while the feature is enabled
                    if (isAmazingMomentEnabled) {
                        onClickAICut()
                    } else {
                        // While the feature is disabled, the AI cut tap shows the maintenance
                        // dialog and onClickAICut is never called.
                        isShowingMaintenance.value = true
                    }
                },
                modifier = Modifier
                    .offset(
                        y = offsetY,
                    )
                    .height(60.dp),
                shape = MaterialTheme.shapes.small.copy(CornerSize(50)),
                color = themePurple,
            ) {
                ScreenRecorderAiCutLabel()
            }

            Spacer(modifier = Modifier.width(10.dp))

            Surface(
                onClick = {
                    onClickRecording()
                },
                modifier = Modifier
                    .offset(
                        y = offsetY,
                    )
                    .size(60.dp),
                shape = MaterialTheme.shapes.small.copy(CornerSize(50)),
                color = themePurple,
            ) {
                ScreenRecorderRecordIcon()
            }
        }

    } else {
        Surface(
            onClick = {
                onExpand()
            },
            modifier = Modifier
                .offset(
                    y = offsetY
                )
                .padding(8.dp)
                .size(60.dp),
            shape = MaterialTheme.shapes.small.copy(CornerSize(50)),
            color = themePurple,
        ) {
            ScreenRecorderCutIcon()
        }
    }

    if (isShowingMaintenance.value){
        // Inside the if, so the analytics event fires once each time the dialog enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            Analytics.logViewAICutInMaintenance()
        }
        NoticeDialog(title = stringResource(
            id = R.string.function_in_maintenance),
            content = stringResource(id = R.string.ai_cut_maintenance_hint),
            onDismissRequest = { isShowingMaintenance.value = false })
    }
}

@Composable
fun VipButton(onClick: () -> Unit) {
    Row(modifier = Modifier
        .composed {
            // Wrapped in composed so remember can hold one interaction source for this modifier.
            // indication = null means taps show no visual feedback.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
        }
        .background(yellow, RoundedCornerShape(50))
        .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        Icon(painter = painterResource(id = R.drawable.ic_vip),
            contentDescription = null,
            tint = oxoBlack)
        Spacer(modifier = Modifier.width(4.dp))
        // The label is a fixed literal, not a string resource, so it is the same in every locale.
        Text(text = "VIP", fontSize = 14.sp, color = oxoBlack, style = OXOTheme.typography.h4)
    }
}
