package com.syrinia.gamelauncher.ui.launcher.compose

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetDefaults
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.billing.BillingDealer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnLifecycleResumed
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.extension.rememberLifecycleState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.almostBlack
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.lightYellow
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.secondLayerBlack
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.AccessStatus
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberOverlayPermissionState
import com.syrinia.core.compose.ui.rememberUsagePermissionState
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.formatDurationInSeconds
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.dialog.BackgroundDetectDialog
import com.syrinia.gamelauncher.ui.dialog.UsageAccessDialog
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatus
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel
import com.syrinia.gamelauncher.ui.subscription.SubmissionState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.gamelauncher.utils.ShortcutInstaller
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wires the launcher screen to its view models, permissions, sheets and dialogs. It maps UI events
 * to analytics, navigation and view-model calls.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppLauncherRoute(
    navigator: LauncherNavigator,
    billingDealer: () -> BillingDealer,
    shortcutInstaller: () -> ShortcutInstaller,
    viewModel: LauncherViewModel = hiltViewModel()
) {
    // Logged once per entry of the route into composition, not on recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("launcher_screen")
    }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The cast throws if the host is not a FragmentActivity. MainViewModel is scoped to that
    // activity, so its scan flag and cached items outlive this screen.
    val activity = context.findActivity() as FragmentActivity
    val mainModel = hiltViewModel<MainViewModel>(activity)
    val mainState by mainModel.state.collectAsStateWithLifecycle()
    // Null until the flow delivers its first value.
    val shouldRequestAd by viewModel.shouldRequestAd.collectAsStateWithLifecycle<Boolean?>(initialValue = null)
    val launcherStateValue = viewModel.state.collectAsStateWithLifecycle()
    val launcherState by launcherStateValue
    val loginCause = remember { mutableStateOf<LauncherLoginCause?>(null) }
    val loginSheetState = rememberBottomSheetState()
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    val sortingSheetState = rememberBottomSheetState()
    val showHint = remember { mutableStateOf(false) }
    val showUsageAccessDialog = remember { mutableStateOf(false) }
    val showBackgroundDetectDialog = remember { mutableStateOf(false) }
    val overlayPermission = rememberOverlayPermissionState()
    val usagePermission = rememberUsagePermissionState()
    val lifecycleState = rememberLifecycleState()
    // Reruns whenever the lifecycle state, the usage-access status or the initial-scan flag
    // changes. Returning from the settings screen resumes the screen, which re-checks the
    // permission. Leaving RESUMED always hides the dialog. It is shown again only after the first
    // scan has finished and the status is exactly Denied; other statuses never open it.
    LaunchedEffect(lifecycleState.value, usagePermission.value.status, mainState.initialScanned) {
        if (lifecycleState.value != Lifecycle.State.RESUMED) {
            showUsageAccessDialog.value = false
            return@LaunchedEffect
        }

        // Records the current permission state each time the effect runs while resumed.
        Analytics.setUsagePermissionProperty(usagePermission.value.isGranted)

        if (mainState.initialScanned && usagePermission.value.status == AccessStatus.Denied) {
            showUsageAccessDialog.value = true
        }
    }
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            is LauncherEvent.OnScanFinished -> mainModel.setInitialScanned()
            is LauncherEvent.OnScanFailed -> context.toast(R.string.hint_network_error)
            // The view model sends this once a tapped app has passed its checks.
            is LauncherEvent.LaunchApp -> {
                navigator.startGamingService()
                navigator.openApp(event.appItem.app, event.x, event.y)
            }
            is LauncherEvent.OnOXOPlayGameDisabled -> context.toast(R.string.oxo_game_disabled)
            is LauncherEvent.ShowRankUpdatedHint -> {
                showHint.value = true
                // The leaderboard hint hides itself after a while
                scope.launch {
                    // 5,000 ms, counted from this event. The timer is cancelled if the screen
                    // leaves composition.
                    delay(5_000)
                    showHint.value = false
                }
            }
            is LauncherEvent.NewGameInstalled -> {
                context.toast(context.getString(R.string.new_games_added, event.count))
            }
            is LauncherEvent.SortedByInstallTime -> {
                Analytics.logLauncherSortedByInstallTime()
                context.toast(R.string.sorted_by_time)
            }
            is LauncherEvent.SortedByName -> {
                Analytics.logLauncherSortedByName()
                context.toast(R.string.sorted_by_name)
            }
            is LauncherEvent.ShowBackgroundDetectHint -> {
                // The dialog is offered only when both overlay and usage access are already
                // granted. Otherwise the event is dropped.
                if (overlayPermission.value.isGranted && usagePermission.value.isGranted) {
                    showBackgroundDetectDialog.value = true
                }
            }
            else -> Unit
        }
    }
    // On every resume: rescan installed apps, then refresh play and notification status, then
    // decide whether to offer background detection.
    OnLifecycleResumed {
        viewModel.runAppScanner()
        viewModel.refreshPlayStatus()
        viewModel.refreshNotificationStatus()
        viewModel.checkResumeDialogs()
    }
    val subscriptionSheetState = rememberBottomSheetState()
    // Children draw in order. The loading overlay comes last, so it covers the list and the
    // snackbar until the first scan ends.
    Box(modifier = Modifier.fillMaxSize()) {
        AppLauncherScreen(
            state = launcherState,
            prevApps = mainModel.cachedLauncherItems,
            shouldRequestAd = shouldRequestAd,
            onToggleVolume = {
                Analytics.logClickToggleVolume()
                viewModel.onToggleVolume()
            },
            onHistoryClick = {
                Analytics.logClickHistoryBanner()
                navigator.openPlayHistory()
            },
            onNotificationClick = {
                viewModel.clearNewNotification()
                navigator.openNotificationCenter()
            },
            onLeaderboardClick = {
                Analytics.logClickLeaderboard()
                viewModel.clearLeaderboardIndicator()
                navigator.openLeaderboard()
            },
            onAddAppClick = {
                Analytics.logClickAddApp()
                navigator.openAppSelectPage()
            },
            onAppClick = { item, x, y ->
                scope.launch {
                    AppLaunchLambda(
                        lifecycleOwner, context, activity, item, viewModel, scope, x, y, usagePermission,
                        overlayPermission, launcherStateValue, loginCause, loginSheetState,
                    )
                }
            },
            onDragEnd = viewModel::onDragEnd,
            onAppRemove = {
                Analytics.logAppRemove(it.app.pkgName)
                viewModel.onAppRemove(it.app.pkgName)
            },
            onAppUninstall = {
                Analytics.logAppUninstall(it.app.pkgName)
                val intent = Intent(Intent.ACTION_DELETE).apply {
                    // ACTION_DELETE needs a package: URI naming the app to uninstall.
                    this.data = Uri.parse("package:${it.app.pkgName}")
                }
                context.startActivity(intent)
            },
            onAppDetails = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The details screen also identifies the app through a package: URI.
                    this.data = Uri.parse("package:${it.app.pkgName}")
                }
                context.startActivity(intent)
            },
            onAddShortcut = {
                Analytics.logAddShortcut(it.app.pkgName)
                scope.launch {
                    // The installer comes from a provider lambda, called on each request rather
                    // than held by this screen.
                    shortcutInstaller().installShortcut(context, it.app)
                }
            },
            onRemoveAdClick = {
                Analytics.logClickVipLauncher()
                scope.launch {
                    subscriptionSheetState.expand()
                }
            },
            onSortClick = {
                scope.launch {
                    sortingSheetState.expand()
                }
            },
        )
        // The effect lives only while the hint is composed, so the snackbar view is logged once
        // each time the hint appears.
        if (showHint.value) {
            LaunchedEffect(Unit) {
                Analytics.logViewLeaderboardSnackbar()
            }
            RankSnackbar(
                onClick = {
                    viewModel.clearLeaderboardIndicator()
                    navigator.openLeaderboard()
                },
            )
        }
        // Appears at once with no enter animation and fades out when the first scan completes.
        AnimatedVisibility(
            visible = !mainState.initialScanned,
            enter = EnterTransition.None,
            exit = fadeOut()
        ) {
            // Shows the scanner's progress value while it reports Progress, and the generic
            // loading text in any other state.
            val loadingText = when (val progress = launcherState.scanProgress) {
                is AppScanner.State.Progress -> {
                    stringResource(
                        id = R.string.prepare_launcher_progress,
                        progress.value
                    )
                }
                else -> stringResource(id = R.string.string_loading)
            }
            Box(modifier = Modifier
                .fillMaxSize()
                .background(color = oxoBlack)) {
                LoadingScreen(
                    loadingText,
                    style = OXOTheme.typography.body3.copy(fontWeight = FontWeight.SemiBold),
                    modifier = Modifier.padding(horizontal = 40.dp)
                )
            }
        }
    }
    // Shown when a guest taps an OXO Play game; the hint says why a login is needed.
    LoginBottomSheet(
        loginSheetState,
        when (loginCause.value) {
            LauncherLoginCause.PlayOXOGame -> stringResource(R.string.login_to_play_oxo_games)
            null -> null
        }
    )
    if (showUsageAccessDialog.value) {
        UsageAccessDialog(
            onSettingsClick = {
                PermissionHelper.requestUsageAccessPermission(context)
                showUsageAccessDialog.value = false
            },
            onDismiss = {
                showUsageAccessDialog.value = false
            }
        )
    }
    if (showBackgroundDetectDialog.value) {
        BackgroundDetectDialog(
            onConfirm = {
                viewModel.enableBackgroundDetect()
                navigator.startGamingService()
                showBackgroundDetectDialog.value = false
            },
            onSkip = {
                viewModel.disableBackgroundDetectHint()
                showBackgroundDetectDialog.value = false
            }
        )
    }
    // LaunchedEffect below reruns only when this value changes. Both SUCCESS and FAIL are
    // therefore passed back through onPurchaseResultHandled once shown. Other values do nothing.
    val subscriptionAction by viewModel.observeSubmitState()
        .collectAsStateWithLifecycle()
    LaunchedEffect(subscriptionAction) {
        when (subscriptionAction) {
            SubmissionState.SUCCESS -> {
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                // The sheet is collapsed before the result is acknowledged. Both steps run in this
                // effect's coroutine, which is cancelled if the value changes first.
                subscriptionSheetState.collapse()
                viewModel.onPurchaseResultHandled()
            }
            SubmissionState.FAIL -> {
                context.toast(R.string.subscribe_failed_hint)
                viewModel.onPurchaseResultHandled()
            }
            else -> Unit
        }
    }
    SubscriptionEntrySheetScreen(
        sheetState = subscriptionSheetState,
        userLoggedIn = launcherState.isUserLoggedIn == true,
        submissionState = subscriptionAction,
        billingDealer = billingDealer,
        onReceivePurchase = { purchase ->
            scope.launch {
                viewModel.onReceivePurchase(purchase)
            }
        }
    )
    // The second argument closes the sheet; the chosen sort goes straight to the view model.
    AppSortingBottomSheet(
        sortingSheetState,
        {
            scope.launch {
                sortingSheetState.collapse()
            }
        },
        viewModel::onAppSort
    )
}

/**
 * Stateless launcher layout. All actions are callbacks with no-op defaults, so previews can render
 * it with default state.
 */
@Composable
fun AppLauncherScreen(
    state: LauncherViewState,
    prevApps: ImmutableList<LauncherItem.AppItem>,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    shouldRequestAd: Boolean? = true,
    onToggleVolume: () -> Unit = {},
    onHistoryClick: () -> Unit = {},
    onNotificationClick: () -> Unit = {},
    onLeaderboardClick: (Boolean) -> Unit = {},
    onAddAppClick: () -> Unit = {},
    onAppClick: (LauncherItem.AppItem, Float, Float) -> Unit = { _, _, _ -> },
    onDragEnd: (List<LauncherItem.AppItem>) -> Unit = {},
    onAppRemove: (LauncherItem.AppItem) -> Unit = {},
    onAppUninstall: (LauncherItem.AppItem) -> Unit = {},
    onAppDetails: (LauncherItem.AppItem) -> Unit = {},
    onAddShortcut: (LauncherItem.AppItem) -> Unit = {},
    onRemoveAdClick: () -> Unit = {},
    onSortClick: () -> Unit = {},
) {
    // One height drives both the banner row and the FAB lift. The FAB moves by -50 dp while the
    // hint is shown.
    val bannerHeight = 50.dp
    var showSubscriptionHint by remember { mutableStateOf(false) }
    // Lift the FAB above the subscription hint bar while it is shown
    val fabOffset by animateDpAsState(targetValue = if (showSubscriptionHint) -bannerHeight else 0.dp)
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CommonAppBar(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                stringResource(id = R.string.string_launch_title),
                {
                    Icon(
                        painter = painterResource(
                            id = if (!state.audioOn) R.drawable.ic_volume_off else R.drawable.ic_volume_on
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = onToggleVolume),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Icon(
                        painter = painterResource(
                            id = if (state.hasNewNotification) R.drawable.ic_notification_new else R.drawable.ic_notification
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = onNotificationClick),
                        tint = Color.Unspecified
                    )
                },
                PaddingValues(horizontal = 24.dp)
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onAddAppClick,
                modifier = Modifier
                    .offset(y = fabOffset)
                    .padding(8.dp)
                    .size(60.dp),
                backgroundColor = themePurple
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null, tint = Color.White)
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
        ) {
            HistoryInfo(
                state.isRankUpdatedIconHintShown,
                state.todayPlayStatus,
                state.todayPlayDuration,
                onLeaderboardClick = onLeaderboardClick,
                onHistoryClick = onHistoryClick
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.your_games),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    style = OXOTheme.typography.h4
                )
                Row(modifier = Modifier.clickable { onSortClick() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_sort),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(id = R.string.sort),
                        color = Color.White,
                        style = OXOTheme.typography.body3
                    )
                }
            }
            val appItems = state.appItems
            // Show the cached items until the first scan delivers any apps
            val apps = if (appItems.isNullOrEmpty()) prevApps.toImmutableList() else appItems
            // The grid takes all remaining height, so the banner and hint stay pinned below it.
            AppsGrid(
                apps,
                Modifier.weight(1f),
                onDragEnd,
                onAppClick,
                onAppRemove,
                onAppUninstall,
                onAppDetails,
                onAddShortcut
            )
            // observeAsState yields null until the LiveData emits, so the banner stays hidden
            // until the value is known to be true.
            if (shouldRequestAd == true) {
                Column {
                    // remember keeps a single delegate for as long as the ad column stays
                    // composed. It is recreated when ads are switched off and back on.
                    val bannerAdDelegate by remember { mutableStateOf(BannerAdDelegate()) }
                    AdView(
                        stringResource(id = R.string.mopub_banner_main_page),
                        Modifier
                            .fillMaxWidth()
                            .height(bannerHeight),
                        bannerAdDelegate,
                        { showSubscriptionHint = true }
                    )
                    SubscriptionHintBar(
                        visible = showSubscriptionHint,
                        onClick = onRemoveAdClick
                    )
                }
            } else {
                // With ads off or not yet known, the hint flag is reset during composition. This
                // puts the FAB back at offset 0 and keeps the hint hidden until an ad callback
                // sets it again.
                showSubscriptionHint = false
            }
        }
    }
}

/**
 * Searchable list of installed apps that can be added to the launcher. Every keystroke goes to
 * onSearch, and the list shows whatever apps the caller passes back.
 */
@Composable
fun LocalAppListSheet(
    modifier: Modifier = Modifier,
    apps: ImmutableList<LauncherItem.AppItem>,
    onSearch: (String) -> Unit = {},
    onAppSelect: (LauncherItem.AppItem) -> Unit = {},
    onClose: () -> Unit = {},
) {
    val listState = rememberLazyListState()
    Scaffold { padding ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(padding)
        ) {
            SearchView(
                Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                onSearch
            )
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Picking an app adds it and closes the sheet in the same click.
                items(apps) { item ->
                    SelectionAppItem(
                        name = item.app.appName,
                        icon = item.iconFile,
                        onClick = {
                            onAppSelect(item)
                            onClose()
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewAppLauncherScreen() {
    OXOTheme {
        AppLauncherScreen(
            state = LauncherViewState(),
            prevApps = persistentListOf()
        )
    }
}

@Preview
@Composable
fun PreviewHistoryInfo() {
    OXOTheme {
        HistoryInfo(
            hasRankUpdated = true,
            playStatus = PlayStatus.DisplayDuration(1800),
            playDurationInSeconds = 3600
        )
    }
}

@Preview
@Composable
fun PreviewLocalAppListSheet() {
    OXOTheme {
        LocalAppListSheet(apps = persistentListOf())
    }
}

/**
 * Clickable bar shown under the banner ad that leads to the subscription sheet.
 */
@Composable
fun SubscriptionHintBar(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onClick: () -> Unit
) {
    // Fades in and vanishes at once with no exit animation, so the FAB offset animation alone
    // covers the change.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = ExitTransition.None
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .background(secondLayerBlack)
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_profile_ad_free),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.subscribe_to_remove_ad),
                color = secondaryBlue,
                style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/**
 * Leaderboard tile with a looping star animation, outlined while the rank has an update.
 */
@Composable
fun LeaderboardIcon(hasRankUpdated: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier.conditional(hasRankUpdated) {
            border(2.dp, lightYellow, RoundedCornerShape(8.dp))
        }
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(themePurple)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.yellow_star))
            // Int.MAX_VALUE iterations keeps the star looping for as long as it is shown.
            val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
            LottieAnimation(composition, { progress })
        }
    }
}

/**
 * Top row: leaderboard tile on the left, play-time summary filling the rest.
 */
@Composable
private fun HistoryInfo(
    hasRankUpdated: Boolean,
    playStatus: PlayStatus?,
    playDurationInSeconds: Int,
    modifier: Modifier = Modifier,
    onLeaderboardClick: (Boolean) -> Unit = {},
    onHistoryClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 24.dp)
    ) {
        // Passes the flag as it stands at click time, so the leaderboard opens knowing whether the
        // rank changed.
        LeaderboardIcon(hasRankUpdated) { onLeaderboardClick(hasRankUpdated) }
        Spacer(modifier = Modifier.width(12.dp))
        PlayStatusInfo(
            playStatus,
            playDurationInSeconds,
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(darkenBlack)
                .clickable { onHistoryClick() }
        )
    }
}

@Composable
private fun SearchView(modifier: Modifier = Modifier, onSearch: (String) -> Unit) {
    // rememberSaveable keeps the query across configuration changes. onSearch is called for every
    // edit, including clearing the field.
    var query by rememberSaveable { mutableStateOf("") }
    Box(modifier = modifier) {
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                onSearch(it)
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.subtitle1,
            placeholder = {
                Text(text = stringResource(id = R.string.search), color = lightGrey)
            },
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint = lightGrey)
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(50),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color.White,
                unfocusedBorderColor = lightGrey
            )
        )
    }
}

/**
 * One row of the add-app list: icon, then a single-line name ellipsised at the end.
 */
@Composable
private fun SelectionAppItem(
    modifier: Modifier = Modifier,
    name: String,
    icon: Any?,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(60.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The default avatar shows while loading and when the icon cannot be loaded. Crossfade is
        // off, so the image swaps in at once.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(icon)
                .crossfade(false)
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .build(),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .size(40.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(20.dp))
        Text(
            text = name,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = OXOTheme.typography.body1
        )
    }
}

/**
 * Today's play time, counted up when it changes, plus the current play status text and animation.
 */
@Composable
fun PlayStatusInfo(
    playStatus: PlayStatus?,
    playDurationInSeconds: Int,
    modifier: Modifier = Modifier
) {
    // With no status, nothing is drawn at all, including the duration row and its click target.
    if (playStatus == null) return
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 4.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_history),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(id = R.string.today_play),
                    color = Color.White,
                    style = OXOTheme.typography.body4
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Starts at the first value received, so the first display shows the duration
                // without counting. Each later change animates from the shown value to the new one
                // over 2000 ms. For example, 1800 to 3600 counts up through 30 to 60 minutes in 2
                // s.
                var displayedDuration by remember { mutableStateOf(playDurationInSeconds) }
                val animatedDuration by animateIntAsState(
                    targetValue = displayedDuration,
                    animationSpec = tween(durationMillis = 2000)
                )
                // Keyed on the incoming value, so the target moves only when the caller passes a
                // different duration.
                LaunchedEffect(playDurationInSeconds) {
                    displayedDuration = playDurationInSeconds
                }
                Text(
                    text = animatedDuration.formatDurationInSeconds(),
                    color = lightYellow,
                    style = OXOTheme.typography.tag
                )
                Spacer(modifier = Modifier.width(6.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .size(8.dp),
                    tint = Color.White
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // DisplayDuration shows this session's length; every other status shows its own text
            // resource.
            val statusText = if (playStatus is PlayStatus.DisplayDuration) {
                stringResource(
                    id = R.string.format_play_duration_this_time,
                    playStatus.durationInSeconds.formatDurationInSeconds()
                )
            } else {
                stringResource(id = playStatus.textResource)
            }
            Text(
                text = statusText,
                color = lightGrey,
                style = OXOTheme.typography.body4
            )
        }
        // Each status carries its own looping animation resource.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(playStatus.animationResource))
        // Loops for as long as the status is shown.
        val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
        LottieAnimation(composition, { progress })
    }
}

@Composable
fun BoxScope.RankSnackbar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Card(
        modifier = modifier
            .align(Alignment.BottomCenter)
            .padding(8.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = almostBlack,
        elevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_trophy),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.last_week_leaderboard_settled),
                modifier = Modifier.weight(1f),
                color = Color.White,
                style = OXOTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.go_to_check),
                modifier = Modifier.clickable { onClick() },
                color = secondaryBlue,
                style = OXOTheme.typography.cta.copy(fontSize = 14.sp)
            )
        }
    }
}
