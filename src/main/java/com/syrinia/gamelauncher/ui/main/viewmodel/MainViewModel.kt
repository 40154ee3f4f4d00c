/*
 * Holds the launcher's main-screen state as a ReduxViewModel and keeps it current from coroutines
 * that the init block starts once, each feeding setState from its own source: the app scan, chat
 * unread counts, remote config, network, user session, AI cuts and the onboarding preference. Two
 * flows wait on ConfigChannel before they read AppConfig: the update notice and the ad setup.
 * One-shot events such as announcements and news go out through SingleLiveEvent fields. On each
 * login, pending store purchases are consumed or acknowledged. Onboarding progress is kept in
 * appPrefs under "app.show_onboarding" and read back on the next start.
 */
package com.syrinia.gamelauncher.ui.main.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.main.viewmodel.UpdateFlagAction
import app.main.viewmodel.UpdateTwoFlagsAction
import com.syrinia.billing.BillingDealer
import com.syrinia.billing.BillingIssue
import com.syrinia.core.InvokeStatus
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.core.livedata.SingleLiveEvent
import com.syrinia.core.network.NetworkMonitor
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.chat.channel.ChannelRepo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.news.dao.NewsDao
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.config.ConfigChannel
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.announcement.AnnouncementRepo
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepo
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.setting.general.SettingRepo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    val userSession: UserSession,
    val appStore: AppStore,
    val appConfig: AppConfig,
    val newsDao: NewsDao,
    val subscriptionManager: SubscriptionManager,
    val billingDealer: BillingDealer,
    val playStatusRepo: PlayStatusRepo,
    val announcementRepo: AnnouncementRepo,
    val settingRepo: SettingRepo,
    val appItemMapper: AppToLauncherAppItemMapper,
    val channelRepo: ChannelRepo,
    val savedStateHandle: SavedStateHandle,
    @AppPrefs val appPrefs: SharedPreferences,
    val aiCutManager: AICutManager,
    val networkMonitor: NetworkMonitor,
    private val appScanner: AppScanner,
) : ReduxViewModel<MainViewState>(initialState = MainViewState()) {

    /**
     * Replaced as a whole list by the collector at the appStore flow, so readers get the latest
     * snapshot without subscribing; it stays empty until that flow first emits.
     */
    private var _cachedLauncherItems: ImmutableList<LauncherItem.AppItem> = persistentListOf()
    val cachedLauncherItems: ImmutableList<LauncherItem.AppItem>
        get() = _cachedLauncherItems

    var announcement = SingleLiveEvent<AnnouncementInfo>()
    var incomingNews = SingleLiveEvent<NewsEntity>()
    /**
     * The builder runs once this is observed and waits for ConfigChannel. It emits only when the
     * status is a success and the first value of hasNewUpdate() is true, and it emits the second
     * value. On any other status, observers get no value at all.
     */
    val notifyUpdate: LiveData<Boolean> = liveData {
        val status = ConfigChannel.await()
        Timber.d("status = $status")
        if (status is InvokeStatus.InvokeSuccess) {
                val pair = appConfig.hasNewUpdate()
                if (pair.first) {
                    emit(pair.second)
                }
        }
    }

    val sessionState: StateFlow<SessionState> = SessionSignal.channel()
    init {
        playStatusRepo.updateLaunchTime()

        // The scan starts only when none is in progress. When a scan is already running, this
        // coroutine neither scans nor sets initialScanned, so that flag comes from
        // setInitialScanned called elsewhere.
        viewModelScope.launch (getDefaultErrorHandler()){
            if (!appScanner.isInProgress()) {
                appScanner.run()
                setInitialScanned()
            }
        }
        viewModelScope.launch(getDefaultErrorHandler()) {
            userSession.awaitUserSignedIn()
            // The hint shows when either source is true: an unread count above zero, or a friend
            // invite. A null user counts as false. combine emits only after both flows have
            // emitted once; for example, a count of 0 with an invite pending gives true.
            val showUnread1 = channelRepo.observeUnreadCount().map { count -> count > 0L }
            val showUnread2 = userSession.observeUserMe().map { user -> user?.hasNewFriendInvite == true }
            combine(showUnread1, showUnread2) { s1, s2 -> s1 || s2 }
                .collectLatest {
                    setState { copy(showChatHint = it) }
              }
        }
        viewModelScope.launch(getDefaultErrorHandler()) {
            // The ad setup MainActivity hands to AdInitializer, from the remote config once it is read.
            ConfigChannel.await()
            appConfig.adMobResponse()?.let { setState { copy(adMobResponse = it) } }
        }
        viewModelScope.launch(getDefaultErrorHandler()) {
            // The availability result is only logged. Session and user state are initialised only
            // once the network is available.
            val isNetworkAvailable = networkMonitor.isNetworkAvailable()
            Timber.d("isNetworkAvailable $isNetworkAvailable")
            networkMonitor.awaitNetworkAvailable()

                userSession.initSessionState()
                userSession.initUserState()
        }
        viewModelScope.launch(getDefaultErrorHandler()) {
            userSession.userStateFlow().collectLatest { user ->
                val level = when {
                    user.isCredentialUser -> SessionState.LOGIN
                    user is UserState.Blocked -> SessionState.PARTIAL_LOGIN
                    user.isAnonymousUser -> SessionState.GUEST
                    else -> SessionState.LOGOUT
                }
                setState { copy(sessionState = level) }
            }
        }
        viewModelScope.launch(getDefaultErrorHandler()) {
            // Only true values pass. Each one calls checkPendingPurchase, which launches its own
            // coroutine, so collectLatest cancelling the collector does not stop a check already
            // started.
            userSession.userLoggedInFlow().filter { it }.collectLatest {
                checkPendingPurchase()
            }
        }

        viewModelScope.launch {
            // This launch has no error handler. Each app is mapped with appItemMapper, and every
            // emission replaces the cached list.
            appStore.observeLauncherApps()
                .map { it.map { appItemMapper.map(it) } }
                .collectLatest { _cachedLauncherItems = it.toImmutableList() }
        }

        viewModelScope.launch {
            // The setting is read once, when the view model is created. A later change to it has
            // no effect here.
            if (appConfig.keepBackgroundDetectEnabled) {
                settingRepo.launchGamingService()
            }
        }

        viewModelScope.launch(getDefaultErrorHandler()) {
            // Onboarding shows on the first run and until it is completed.
            val isBoarding = appPrefs.getBoolean("app.show_onboarding", true)
            setState { copy(isOnboardingShown = !isBoarding, showOnboarding = isBoarding) }
        }
        viewModelScope.launch(getDefaultErrorHandler()) {
            aiCutManager.observeAICutsToNotifyAtStartup().collectLatest {
                setState(UpdateFlagAction(it.isNotEmpty()))
            }
        }
    }

    /**
     * Acknowledge pending in app purchases (both consumable and subscriptions)
     */
    private fun checkPendingPurchase() {
        // This handler only logs. An exception ends the whole forEach, so purchases after the
        // failing one are left for the next login.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "error checkPendingPurchase")
        }) {
            subscriptionManager.getPendingPurchases()
                .filter {
                    // Purchases in any state other than purchased are skipped.
                    BillingDealer.isPurchased(it.purchaseState)
                }
                .forEach { purchase ->
                    if (purchase.products.first().startsWith("premium_")) {
                        subscriptionManager.getSubscriptionProducts(forceRefresh = true).let {
                            val product = it.firstOrNull { it.productId == purchase.products.first() }
                            // skip check lifetime premium
                            if (product == null || product.hasLifetime) {
                                val billingItem = billingDealer.consumeInAppPurchase(purchase)
                                if (billingItem is BillingIssue) {
                                    Timber.w(billingItem.exception, "Consuming purchase is failed")
                                }
                            } else {
                                billingDealer.acknowledgePurchase(purchase)
                            }
                        }
                    } else {
                        // Products without the prefix are consumed. A BillingIssue result is
                        // logged, and the loop goes on to the next purchase.
                        val er = billingDealer.consumeInAppPurchase(purchase)
                        if (er is BillingIssue) {
                            Timber.w(er.exception, "Consuming purchase is failed")
                        }
                    }

                }
        }
    }

    // Answered from the session as it is now: a sign-in or sign-out after the start counts at once.
    fun isGuest(): Boolean = !state.value.showOnboarding && !userSession.isUserLoggedIn()

    /**
     * While onboarding is showing, both this and isGuest return false.
     */
    fun isUserLoggedIn(): Boolean = !state.value.showOnboarding && userSession.isUserLoggedIn()

    /**
     * Returns null when no sequence has been saved. SavedStateHandle keeps the value across
     * process recreation.
     */
    fun getDeeplinkSequential(): Int? = savedStateHandle.get<Int>(KEY_DEEPLINK_SEQUENTIAL)
    fun loadAnnouncements() {
        viewModelScope.launch(getDefaultErrorHandler()) {
            userSession.awaitUserSignedIn(true)
            // A value is posted only when the repository returns a non-null announcement.
            announcementRepo.getLauncherAnnouncement()?.let {
                Timber.d("announcement $it")
                announcement.value = it
            }
        }
    }
    fun recordNewsRead(newsEntity: NewsEntity) = viewModelScope.launch (){
        newsDao.setNewsRead(newsEntity.id)
    }
    fun refreshRemoteConfig() = viewModelScope.launch (getDefaultErrorHandler()){
        appConfig.tryFetch()
    }
    fun saveDeeplinkSequential(seq: Int) {
        Timber.d("saveDPSeq $seq")
        savedStateHandle[KEY_DEEPLINK_SEQUENTIAL] = seq
    }

    /**
     * Also called from init after a scan finishes.
     */
    fun setInitialScanned(){
        Timber.d("setInitialScanned, before ${state.value.initialScanned}")
        launchSetState(viewModelScope) {
            copy(initialScanned = true)
        }
    }

    fun setOnboardingStarted() = viewModelScope.launch {
        setState(UpdateTwoFlagsAction(true, true))

        // Storing true makes onboarding show again on the next start until it is completed.
        appPrefs.set("app.show_onboarding", true)
    }

    fun setOnboardingCompleted() = viewModelScope.launch {
        setState { copy(showOnboarding = false) }

        // Storing false means the init read will skip onboarding from then on.
        appPrefs.set("app.show_onboarding", false)
    }

    fun dismissAllAICutNotifications() = viewModelScope.launch (getDefaultErrorHandler()){
        aiCutManager.dismissAllAICutNotifications()
    }

    companion object {
        private const val KEY_DEEPLINK_SEQUENTIAL = "key_deeplink_sequential"
    }
}
