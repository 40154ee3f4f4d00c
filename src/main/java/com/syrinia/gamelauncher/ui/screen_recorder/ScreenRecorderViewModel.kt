/*
 * Holds the screen recorder screen's state and one-off events on a Redux-style base. The state
 * starts from the config's amazing-moment flag and a one-time read of the premium state. The init
 * block starts parallel collectors in viewModelScope that fold the record service's liveness, the
 * user state, premium changes and login status into that state. It also runs a one-time entry
 * check that may push a request to show the subscription sheet. Purchases from the sheet go
 * through onReceivePurchase, which toggles a submitting flag around the submission and reports the
 * outcome on a separate event queue.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.di.AppPrefs
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.bus.RecordServiceStateBus
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ScreenRecorderViewModel @Inject constructor(
    private val adHelper: AdHelper,
    private val appConfig: AppConfig,
    private val userSession: UserSession,
    private val subscriptionManager: SubscriptionManager,
    val billingDealer: BillingDealer,
    @AppPrefs
    appPrefs: SharedPreferences,
) : ReduxViewModel<ScreenRecorderState>(
    ScreenRecorderState(
        isAmazingMomentEnabled = appConfig.isAmazingMomentEnabled(),
        isPremium = subscriptionManager.getPremiumState().isActive
    )
), AdRequestDelegate {
    /**
     * The mutable queues stay private and the UI sees them only through the read-only EventQueue
     * getters, so only this class can push events.
     */
    private val screenRecorderEventQueue = mutableEventQueue<ScreenRecorderEvent>()

    val eventQueue: EventQueue<ScreenRecorderEvent>
        get() = screenRecorderEventQueue

    private val subscriptionEventMutableQueue = mutableEventQueue<SubscriptionEntrySheetEvent>()
    val subscriptionEventQueue: EventQueue<SubscriptionEntrySheetEvent>
        get() = subscriptionEventMutableQueue

    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

    init {
        viewModelScope.launch {
            collectAndSetState(RecordServiceStateBus.getState().map { it.isAlive }) { copy(isOXOHelperAlive = it) }
        }
        viewModelScope.launch(defaultErrorHandler) {
            collectAndSetState(userSession.userStateFlow()) { copy(userState = it) }
        }
        viewModelScope.launch(defaultErrorHandler) {
            // The constructor reads isPremium only once, and this collector keeps it current
            // afterwards.
            subscriptionManager.observePremiumState()
                .collectLatest {
                    setState { copy(isPremium = it.isActive) }
                }
        }
        viewModelScope.launch(defaultErrorHandler) {
            // Offers the subscription sheet on the second entry, then again once enough days have passed
            if (!subscriptionManager.hasPremiumAccess()) {
                // The stored count stops growing at 2, so from the third entry on openCount is
                // always 3. On the first entry the count goes from 0 to 1 and nothing is shown. On
                // the second it goes from 1 to 2, and the sheet is shown and the time recorded.
                // Later entries show the sheet only when the days-ago check returns true, which
                // records a new time.
                val prevCount = appConfig.aICutScreenEntryCount
                val openCount = prevCount + 1
                val value = appConfig.doesAICutScreenSubscriptionDisplayDaysAgo()
                Timber.d("openCount $openCount, subscriptionDisplayDaysAgo $value")
                if (openCount == 2) {
                    appConfig.recordAICutScreenSubscriptionDisplayTime()
                    screenRecorderEventQueue.push(ScreenRecorderEvent.ShowSubscriptionSheet)
                } else if (openCount > 2) {
                    if (value) {
                        appConfig.recordAICutScreenSubscriptionDisplayTime()
                        screenRecorderEventQueue.push(ScreenRecorderEvent.ShowSubscriptionSheet)
                    }
                }

                // Caps the stored count at 2, which is all the checks above need to tell the
                // first, second and later entries apart.
                if (openCount < 3)
                    appConfig.increaseAICutScreenEntryCount()
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            collectAndSetState(userSession.userLoggedInFlow()) {
                copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(isUserLoggedIn = it))
            }
        }
    }

    fun updateCutListState(isEmpty: Boolean) {
        viewModelScope.launchSetState { copy(cutListEmpty = isEmpty) }
    }

    fun onReceivePurchase(purchase: Purchase) {
        // If submitPurchase or a state update throws, the second setState below is skipped. The
        // handler then clears submittingPurchase through ResetSubscriptionSheetState and logs the
        // error, and no sheet event is pushed on that path.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launchSetState(ResetSubscriptionSheetState)
            Timber.e(throwable, "error commit purchase")
        }) {
            Timber.d("onReceivePurchase")
            // The flag is set before the suspending submission so the sheet can reflect that a
            // purchase is in progress.
            setState {
                copy(
                    subscriptionSheetViewState = subscriptionSheetViewState.copy(
                        submittingPurchase = true
                    )
                )
            }
            val result = subscriptionManager.submitPurchase(purchase)
            setState {
                copy(
                    subscriptionSheetViewState = subscriptionSheetViewState.copy(
                        submittingPurchase = false
                    )
                )
            }

            // A failed Result yields OnFailToSubscribe, but a thrown exception goes to the handler
            // above and yields no event.
            if (result.isSuccess)
                subscriptionEventMutableQueue.push(SubscriptionEntrySheetEvent.OnSubscribed)
            else
                subscriptionEventMutableQueue.push(SubscriptionEntrySheetEvent.OnFailToSubscribe)
        }
    }
}
