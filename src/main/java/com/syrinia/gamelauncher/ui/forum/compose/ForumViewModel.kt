/*
 * Backs the forum screen. The constructor seeds ForumState with the start page, and init starts
 * coroutines that keep login state and VIP-banner visibility in the state, turn page-switch
 * signals into one-shot events, schedule pending AI cuts and fetch initial rewards until one fetch
 * succeeds. Each public method launches a short coroutine in viewModelScope that either changes
 * state through setState or pushes a ForumEvent onto the queue the UI reads. Ad and subscription
 * calls go straight to the injected AdHelper and SubscriptionManager.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.RewardRepo
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.play_record.PlayRecordDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.ui.forum.ForumReelsPageSwitcher
import com.syrinia.gamelauncher.ui.notification.NotificationRepo
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.subscription.SubscriptionDelegate
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class ForumViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val pageSwitcher: ForumReelsPageSwitcher,
    private val userSession: UserSession,
    private val notificationRepo: NotificationRepo,
    private val appConfig: AppConfig,
    private val playRecordDao: PlayRecordDao,
    private val aiCutManager: AICutManager,
    private val adHelper: AdHelper,
    private val subscriptionManager: SubscriptionManager,
    private val rewardRepo: RewardRepo,
) : ReduxViewModel<ForumState>(
    ForumState(
        currentPage = savedStateHandle[ARG_INITIAL_PAGE] ?: 0,
    )
), AdRequestDelegate by adHelper, SubscriptionDelegate by subscriptionManager {

    /**
     * Only this class pushes events; the UI gets the same queue through the read-only eventQueue
     * type.
     */
    private val events = mutableEventQueue<ForumEvent>()

    val eventQueue: EventQueue<ForumEvent> = events

    init {
        viewModelScope
            .launch(defaultErrorHandler) {
                pageSwitcher
                    .observe()
                    .collectLatest {
                        Timber.d("currentPage observe: $it")
                        events.push(ForumEvent.SwitchToReels)
                    }
            }
        viewModelScope
            .launch(defaultErrorHandler) {
                aiCutManager.schedulePendingAICut()
            }
        viewModelScope.launch {
            collectAndSetState(userSession.userLoggedInFlow()) { copy(isUserLoggedIn = it) }
        }
        viewModelScope
            .launch(defaultErrorHandler) {
                combine(
                    subscriptionManager.observePremiumState(),
                    appConfig.observeDisplayLauncherVIPBanner()
                ) { premiumState, shouldDisplayVIPBanner ->
                    Timber.i("premiumState: $premiumState, shouldDisplayVIPBanner: $shouldDisplayVIPBanner")
                    // The banner shows only for users without active premium when config allows
                    // it, so active premium hides it whatever the config says; combine emits
                    // nothing until both flows have emitted once.
                    !premiumState.isActive && shouldDisplayVIPBanner
                }
                    .collectLatest {
                        setState { copy(shouldDisplayVIPBanner = it) }
                    }
            }
        viewModelScope
            .launch(defaultErrorHandler) {
                // Once the done flag is stored, later ViewModels skip the fetch entirely.
                if (!appConfig.shouldFetchRewards()) {
                    return@launch
                }
                // Timeouts and other failures count as unsuccessful; any other cancellation is rethrown.
                val success = try {
                    rewardRepo.getInitialRewards()
                    true
                } catch (e: TimeoutCancellationException) {
                    false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    false
                }
                // The flag is set only on success, so a failed fetch is tried again the next time
                // this code runs.
                if (success) {
                    appConfig.setFetchRewardsDone()
                }
            }
    }

    fun checkResumeDialogs() {
        Timber.d("checkResumeDialogs")
        viewModelScope
            .launch(defaultErrorHandler) {
                // The DAO is queried only when both config checks pass, and a shown AI cut hint
                // blocks the subscription sheet for this call.
                if (
                    appConfig.isAmazingMomentEnabled() &&
                    appConfig.shouldDisplayAICutHint() &&
                    playRecordDao.getLastPlayGame() != null
                ) {
                    events.push(ForumEvent.ShowAICutHint)
                    return@launch
                }
                if (!appConfig.shouldDisplayHomeSubscriptionBottomSheet()) {
                    return@launch
                }
                // If the coroutine is cancelled during this wait, the flag below stays set and the
                // sheet can show on a later call.
                delay(1000)
                events.push(ForumEvent.ShowHomeSubscriptionBottomSheet)
                appConfig.setDisplayHomeSubscriptionBottomSheet(false)
            }
    }

    /**
     * Runs on the calling thread, unlike the other actions.
     */
    fun disableAICutHint() {
        appConfig.disableAICutHint()
    }

    fun dismissVipBanner() {
        viewModelScope.launch(defaultErrorHandler) {
            appConfig.disableLauncherVIPBanner()
        }
    }

    fun onPageChange(currentPage: Int) {
        viewModelScope
            .launch(defaultErrorHandler) {
                setState { copy(currentPage = currentPage) }
            }
    }

    fun refreshNotificationStatus() {
        viewModelScope
            .launch(defaultErrorHandler) {
                // Suspends until sign-in, so the notification check never runs for a signed-out
                // user.
                userSession.awaitUserSignedIn(true)
                var hasNewNotification = notificationRepo.hasNewNotification()
                setState { copy(hasNewNotification = hasNewNotification) }
            }
    }

    companion object {
        /**
         * Key read from SavedStateHandle in the constructor; when it is absent, the start page is
         * 0.
         */
        const val ARG_INITIAL_PAGE = "initial_page"
    }
}
