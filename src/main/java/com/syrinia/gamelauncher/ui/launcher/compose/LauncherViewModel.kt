/*
 * Drives the game launcher screen by holding a LauncherViewState, which it changes through the
 * ReduxViewModel helpers setState, launchSetState and collectAndSetState, and a queue of one-shot
 * LauncherEvents that the UI consumes. The init block starts long-lived collectors over the app
 * list, login state, premium and banner flags, and play records, and it starts one-off loads for
 * volume, hot games, categories and rank hints. UI callbacks such as sorting, dragging, removing,
 * scanning and launching write through to AppStore, AppSortingRepo and the other repos. The
 * app-list collector then carries those writes back into state. The ad and subscription delegate
 * members forward directly to AdHelper and SubscriptionManager.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.history.AppsHistoryDataManager
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.audio.AudioHelper
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper
import com.syrinia.gamelauncher.ui.launcher.repo.CategoryGameRepo
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.syrinia.gamelauncher.ui.launcher.repo.HotGamesRepo
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepo
import com.syrinia.gamelauncher.ui.notification.NotificationRepo
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepo
import com.syrinia.gamelauncher.ui.subscription.SubmissionState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionDelegate
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

@HiltViewModel
class LauncherViewModel @Inject constructor(
    private val audioHelper: AudioHelper,
    internal val appConfig: AppConfig,
    private val appStore: AppStore,
    internal val appScanner: AppScanner,
    private val adHelper: AdHelper,
    internal val playRecordDao: PlayRecordDao,
    internal val userSession: UserSession,
    internal val notificationRepo: NotificationRepo,
    private val subscriptionManager: SubscriptionManager,
    private val appSortingRepo: AppSortingRepo,
    private val appItemMapper: AppToLauncherAppItemMapper,
    private val oxoPlayGameRepo: OXOPlayGameRepo,
    private val gameRepo: GameRepo,
    private val hotGamesRepo: HotGamesRepo,
    private val categoryGameRepo: CategoryGameRepo,
    internal val appsHistoryDataManager: AppsHistoryDataManager,
    internal val playStatusRepo: PlayStatusRepo,
) : ReduxViewModel<LauncherViewState>(LauncherViewState()), AdRequestDelegate, SubscriptionDelegate {
    /**
     * The mutable queue is internal rather than private, so code elsewhere in the module can push
     * events to it; eventQueue gives the UI only the EventQueue type.
     */
    internal val launcherEvents = mutableEventQueue<LauncherEvent>()
    val eventQueue: EventQueue<LauncherEvent> = launcherEvents

    /**
     * Every call here launches in viewModelScope, so the collectors run until the view model is
     * cleared, and each launch is independent of the others' order of completion.
     */
    init {
        collectLauncherApps()
        loadVolumeState()
        collectLoggedInState()
        collectDisplayVIPBannerFlag()
        // At construction the state is still the initial LauncherViewState, so the first load uses
        // that state's default hotGameType.
        refreshHotGames(state.value.hotGameType)
        loadCategories()
        // Today's play status follows each new play record.
        viewModelScope.launch(defaultErrorHandler) { CountWatcher(this@LauncherViewModel).watch() }
        loadRankUpdatedHints()
    }

    /** The leaderboard icon's mark, and once per weekly settle the snackbar, say the ranks were updated. */
    private fun loadRankUpdatedHints() {
        launchSetState(viewModelScope) { copy(isRankUpdatedIconHintShown = appConfig.shouldDisplayRankUpdateIconHint()) }
        if (appConfig.shouldDisplayRankUpdateSnackBarHint()) {
            viewModelScope.launch(defaultErrorHandler) { showRankUpdatedHintJob(this@LauncherViewModel) }
        }
    }

    fun refreshPlayStatus() {
        viewModelScope.launch(defaultErrorHandler) { loadTodayPlayDurationJob(this@LauncherViewModel) }
    }

    fun clearLeaderboardIndicator() {
        viewModelScope.launch(defaultErrorHandler) { resetRankIconHintJob(this@LauncherViewModel) }
    }

    private fun collectLauncherApps() {
        viewModelScope.launch(defaultErrorHandler) {
            // transformLatest cancels the inner app flow whenever the saved sorting changes, so
            // only the flow for the current sorting feeds the list.
            appSortingRepo.observeSorting()
                .transformLatest { sorting ->
                    Timber.d("sorting changed: $sorting")
                    when (sorting) {
                        AppSorting.ByLaunchTime -> {
                            // For ByLaunchTime, each new launch-time order is also written back as
                            // app positions, so the stored order follows recent launches; the
                            // other sortings read the positions already stored.
                            val flow = appStore.observeLauncherAppsSortedByLastLaunchTime()
                                .distinctUntilChanged()
                                .onEach { appStore.reorderAppPosition(it) }
                            emitAll(flow)
                        }
                        else -> {
                            emitAll(appStore.observeLauncherApps())
                        }
                    }
                }
                .distinctUntilChanged()
                .onEach { installedApps ->
                    val oldCount = state.value.appItems?.count {
                        // Only apps whose select state is NONE are counted; oldCount comes from
                        // the state before this emission is stored, because this onEach runs ahead
                        // of collectAndSetState.
                        it.app.select == AppSelectState.NONE
                    } ?: 0
                    val newCount = installedApps.count { it.select == AppSelectState.NONE }

                    // An oldCount of 0 covers the first load, when appItems is null, so no event
                    // fires then. For example, going from 5 to 7 NONE apps pushes
                    // NewGameInstalled(2), while a removal makes diff negative and pushes nothing.
                    if (oldCount > 0) {
                        val diff = newCount - oldCount
                        if (diff > 0) {
                            launcherEvents.push(LauncherEvent.NewGameInstalled(diff))
                        }
                    }
                }
                .map { installedApps ->
                    installedApps.map { appItemMapper.map(it) }
                }
                .onEach {
                    Timber.d("launcher apps: ${it.map { item -> item.app.appName }}")
                }
                .collectAndSetState { copy(appItems = it.toImmutableList()) }
        }
    }

    private fun loadVolumeState() {
        launchSetState(viewModelScope) {
            // audioOn is the inverse of the mute flag and is read once here; after that,
            // onToggleVolume flips it locally.
            copy(audioOn = !audioHelper.isMute())
        }
    }

    private fun collectLoggedInState() {
        viewModelScope.launch {
            userSession.userLoggedInFlow()
                .collectAndSetState {
                    copy(isUserLoggedIn = it)
                }
        }
    }

    private fun collectDisplayVIPBannerFlag() {
        viewModelScope.launch(defaultErrorHandler) {
            combine(
                subscriptionManager.observePremiumState(),
                appConfig.observeDisplayLauncherVIPBanner()
            ) { premiumState, shouldDisplayVIPBanner ->
                Timber.i("premiumState: $premiumState, shouldDisplayVIPBanner: $shouldDisplayVIPBanner")
                // The banner shows only when premium is inactive and the config flag allows it;
                // either flow emitting re-evaluates the pair.
                !premiumState.isActive && shouldDisplayVIPBanner
            }
                .collectLatest { shouldDisplayVIPBanner ->
                    setState { copy(shouldDisplayVIPBanner = shouldDisplayVIPBanner) }
                }
        }
    }

    fun refreshHotGames(type: HotGameType) {
        viewModelScope.launch(defaultErrorHandler) {
            // The type is stored before the sign-in wait, so the selected tab updates at once even
            // while the fetch is pending.
            setState { copy(hotGameType = type) }
            userSession.awaitUserSignedIn(true)
            Timber.d("refreshing hot games: $type")
            val rawHotGames = try {
                hotGamesRepo.getHotGames(type)
            } catch (e: Throwable) {
                // cancellation is passed on, timeouts are treated as failures
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                Timber.e("error fetching hot games: $e")
                // A failed fetch shows an empty hot games list.
                emptyList()
            }
            // Install and OXO checks for each game run in parallel on the IO dispatcher; awaitAll
            // returns them in the fetched order, and if any check throws, state keeps the previous
            // hot games.
            val hotGames = rawHotGames
                .map {
                    async {
                        withContext(Dispatchers.IO) {
                            LauncherItem.HotGameItem(
                                game = it,
                                isInstalled = appStore.isInstalled(it.gameId),
                                isOXOGame = appStore.isOXOWebGame(it.gameId)
                            )
                        }
                    }
                }
                .awaitAll()
            Timber.d("done refreshing hot games")
            setState { copy(hotGames = hotGames.toImmutableList()) }
        }
    }

    fun refreshNotificationStatus() {
        viewModelScope.launch(defaultErrorHandler) {
            // The notification check waits for the same sign-in condition as the hot games fetch.
            userSession.awaitUserSignedIn(true)
            val hasNewNotification = notificationRepo.hasNewNotification()
            setState { copy(hasNewNotification = hasNewNotification) }
        }
    }

    fun clearNewNotification() {
        // Only the local flag is cleared; notificationRepo is not called.
        launchSetState(viewModelScope) { copy(hasNewNotification = false) }
    }

    fun onAppSort(appSorting: AppSorting) {
        viewModelScope.launch(defaultErrorHandler) {
            // Sorting works on the list currently shown; a null list sorts as empty.
            val appItems = state.value.appItems ?: persistentListOf()
            val sortedApps = appSortingRepo.sortedBy(appItems.map { it.app }, appSorting)
            // Positions are persisted before the event and before the sorting is saved, so the
            // collector that reacts to the new sorting reads positions that are already reordered.
            appStore.reorderAppPosition(sortedApps)
            when (appSorting) {
                AppSorting.ByName -> launcherEvents.push(LauncherEvent.SortedByName)
                AppSorting.ByInstallTime -> launcherEvents.push(LauncherEvent.SortedByInstallTime)
                AppSorting.ByLaunchTime -> launcherEvents.push(LauncherEvent.SortedByLaunchTime)
            }
            appSortingRepo.saveAppSorting(appSorting)
        }
    }

    /**
     * The saved sorting is reset first, so a previous ByLaunchTime sorting no longer drives
     * positions against the user's manual order.
     */
    fun onDragEnd(apps: List<LauncherItem.AppItem>) {
        appSortingRepo.resetAppSorting()
        launchSetState(viewModelScope) {
            // State takes the dragged order at once, ahead of the database write below.
            copy(appItems = apps.toImmutableList())
        }
        viewModelScope.launch(defaultErrorHandler) {
            appStore.reorderAppPosition(apps.map { it.app })
        }
    }

    fun onAppRemove(pkgName: String) {
        viewModelScope.launch(defaultErrorHandler) {
            // A package that is no longer installed ends the call without an event or any change.
            val app = appStore.getInstalledApp(pkgName) ?: return@launch
            // OXO play games are uninstalled through their repo and then dropped from the
            // database; other apps are only removed from the launcher.
            if (app.isOXOPlayGame()) {
                oxoPlayGameRepo.uninstallGame(app.pkgName)
                appStore.removeAppFromDb(app.pkgName)
            } else {
                appStore.deleteAppFromLauncher(app.pkgName)
            }
        }
    }

    fun runAppScanner() {
        Timber.i("runAppScanner")
        // A scan whose state is already Progress is not started a second time.
        if (state.value.scanProgress is AppScanner.State.Progress) {
            return //already running, no need to run again
        }
        viewModelScope.launch {
            appScanner.stateChannel
                .collectAndSetState {
                    copy(scanProgress = it)
                }
        }
        // Any exception thrown by the scan ends up as a Failed scan state instead of a crash.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "error running app scanner")
            launchSetState(viewModelScope) {
                copy(scanProgress = AppScanner.State.Failed)
            }
        }
        viewModelScope.launch(handler) {
            // The scanner's own in-progress flag is checked as well, because the state check above
            // only sees what has reached this view model.
            if (!appScanner.isInProgress()) {
                appScanner.run()
                // OnScanFinished is pushed only when run returns normally.
                launcherEvents.push(LauncherEvent.OnScanFinished)
            }
        }
    }

    fun onToggleVolume() {
        audioHelper.toggleVolume()
        launchSetState(viewModelScope) {
            // The flag is flipped instead of re-reading isMute, so it stays in step with
            // toggleVolume only while the two start out consistent.
            copy(audioOn = !audioOn)
        }
    }

    fun dismissVipBanner() {
        viewModelScope.launch(defaultErrorHandler) {
            appConfig.disableLauncherVIPBanner()
        }
    }

    fun enableBackgroundDetect() {
        // Turning on background detection also switches off the launcher hint that asks for it.
        appConfig.apply {
            setKeepBackgroundDetectEnabled(true)
            disableBackgroundDetectHintFromLauncher()
        }
    }

    fun disableBackgroundDetectHint() {
        appConfig.disableBackgroundDetectHintFromLauncher()
    }

    fun checkResumeDialogs() {
        viewModelScope.launch(defaultErrorHandler) {
            val count = playRecordDao.getCount()
            val threshold = appConfig.playCountOfBackgroundDetectPrompt
            // The hint event needs the config flag and enough recorded plays; for example, with a
            // threshold of 5, a count of 5 fires it and a count of 4 does not.
            if (appConfig.shouldDisplayBackgroundDetectHintFromLauncher() &&
                count >= threshold
            ) {
                launcherEvents.push(LauncherEvent.ShowBackgroundDetectHint)
            }
        }
    }

    fun prepareAppLaunch(appItem: LauncherItem.AppItem, clickX: Float, clickY: Float) {
        // Only OXO play games are checked before launch; every other app emits LaunchApp at once.
        if (appItem.app.isOXOPlayGame()) {
            viewModelScope.launch(defaultErrorHandler) {
                // isPreparingLaunch lets the UI show loading while the game info request is in
                // flight.
                setState { copy(isPreparingLaunch = true) }
                val gameInfo = try {
                    gameRepo.getGameInfo(appItem.app.pkgName, false)
                } catch (e: Throwable) {
                    // cancellation is passed on, timeouts are treated as failures
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e
                    null
                }
                setState { copy(isPreparingLaunch = false) }
                // A missing game info, a failed fetch and an isEnable of null or false all count
                // as disabled. isPreparingLaunch is cleared before the decision, so both outcomes
                // end the loading state.
                if (gameInfo == null || gameInfo.isEnable != true) {
                    launcherEvents.push(LauncherEvent.OnOXOPlayGameDisabled(appItem))
                } else {
                    launcherEvents.push(LauncherEvent.LaunchApp(appItem, clickX, clickY))
                }
            }
        } else {
            launcherEvents.push(LauncherEvent.LaunchApp(appItem, clickX, clickY))
        }
    }

    private fun loadCategories() {
        viewModelScope.launch(defaultErrorHandler) {
            // A failed category load leaves state untouched.
            val categories = categoryGameRepo.getGameCategories()
            setState { copy(categoryGames = categories.map { LauncherItem.CategoryItem(it) }.toImmutableList()) }
        }
    }

    /**
     * These members forward directly to AdHelper and SubscriptionManager, so this view model keeps
     * no ad or purchase state of its own.
     */
    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

    override fun observeSubmitState(): StateFlow<SubmissionState> {
        return subscriptionManager.observeSubmitState()
    }

    override suspend fun onReceivePurchase(purchase: Purchase) {
        subscriptionManager.onReceivePurchase(purchase)
    }

    override fun onPurchaseResultHandled() {
        subscriptionManager.onPurchaseResultHandled()
    }
}
