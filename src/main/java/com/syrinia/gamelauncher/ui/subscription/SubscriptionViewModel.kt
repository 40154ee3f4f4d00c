/*
 * Holds the subscription screen's state and keeps it in step with premium status, login status and
 * remote config. The constructor seeds the state from AppConfig, and init reapplies the same
 * values once ConfigChannel completes. fetchSubscriptionInfo wraps internalFetchSubscription with
 * the isLoading flag; that method maps server data into SubscriptionInfo and stores the derived
 * state in preferences. Purchase events go to SubmitPurchaseAction, and plan selection picks from
 * the plans passed to onPlanInfoReady.
 */
package com.syrinia.gamelauncher.ui.subscription

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.syrinia.billing.BillingDealer
import com.syrinia.billing.BillingEvent
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.PreferenceHelper.get
import com.syrinia.core.extension.PreferenceHelper.set
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.config.ConfigChannel
import com.syrinia.gamelauncher.ui.screen_recorder.external.VideoDurationLimitInMinutes
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.callbacks3.SubmitPurchaseAction

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    val billingDealer: BillingDealer,
    val subscriptionManager: SubscriptionManager,
    @AppPrefs private val prefs: SharedPreferences,
    private val userSession: UserSession,
    appConfig: AppConfig,
) : ReduxViewModel<SubscriptionViewState>(
    SubscriptionViewState(
        videoDurationLimitBundle = VideoDurationLimitInMinutes(
            appConfig.uniAICutVideoDurationLimit / 60,
            appConfig.uniAICutVideoDurationShortLimit / 60,
            appConfig.epicAICutVideoDurationLimit / 60,
            appConfig.epicAICutVideoDurationShortLimit / 60,
        ),
        premiumSkipRewardAdCount = appConfig.premiumSkipRewardAdsCount,
        designTemplate = appConfig.subscriptionDesignTemplate
    )
) {

    /**
     * The failed coroutine is already finished, so clearing isLoading needs a new launch. This
     * handler is shared by the init collectors, fetchSubscriptionInfo and refreshPremiumState.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        viewModelScope.launchSetState { copy(isLoading = false) }
    }

    /**
     * Both properties refer to the same queue; eventQueue only narrows its type.
     */
    val mutableEventQueue: MutableEventQueue<SubscriptionEntrySheetEvent> =
        mutableEventQueue<SubscriptionEntrySheetEvent>()
    val eventQueue: EventQueue<SubscriptionEntrySheetEvent> = mutableEventQueue

    init {
        viewModelScope.launch(exceptionHandler) {
            // collectLatest cancels an unfinished block when a newer premium state arrives, so
            // only the latest hasOrder is written.
            subscriptionManager.observePremiumState().collectLatest { premiumState ->
                Timber.d("observePremiumState $premiumState")
                setState { copy(hasSubscriptionOrder = premiumState.hasOrder) }
            }
        }

        viewModelScope.launch(exceptionHandler) {
            userSession.userLoggedInFlow().collectAndSetState { copy(isUserLoggedIn = it) }
        }

        // Uses defaultErrorHandler instead of exceptionHandler, so a failure here does not clear
        // isLoading.
        viewModelScope.launch(defaultErrorHandler) {
            // Suspends until config is ready, then overwrites the constructor defaults with the
            // same AppConfig fields read again.
            ConfigChannel.await()
            setState {
                copy(
                    videoDurationLimitBundle = VideoDurationLimitInMinutes(
                        appConfig.uniAICutVideoDurationLimit / 60,
                        appConfig.uniAICutVideoDurationShortLimit / 60,
                        appConfig.epicAICutVideoDurationLimit / 60,
                        appConfig.epicAICutVideoDurationShortLimit / 60,
                    ),
                    premiumSkipRewardAdCount = appConfig.premiumSkipRewardAdsCount,
                    designTemplate = appConfig.subscriptionDesignTemplate
                )
            }
        }
    }

    suspend fun internalFetchSubscription(): SubscriptionInfo {
        // No subscription on the server fails the fetch; the handler clears loading.
        val subscriptionData = checkNotNull(subscriptionManager.fetchSubscriptionData())
        // The plan type is taken from the offer id of the server data.
        val planType = PlanType.from(subscriptionData.offerId)
        var subscriptionState = SubscriptionUiState.from(subscriptionData.subscriptionState)
        // A locally stored GRACE_PERIOD or ON_HOLD state turns an active subscription into RECOVER
        if (subscriptionState == SubscriptionUiState.ACTIVE) {
            if (prefs.get<Int>("subscription.state") == SubscriptionUiState.GRACE_PERIOD.value) {
                subscriptionState = SubscriptionUiState.RECOVER
            } else if (prefs.get<Int>("subscription.state") == SubscriptionUiState.ON_HOLD.value) {
                subscriptionState = SubscriptionUiState.RECOVER
            }
        }
        // The stored value is overwritten on every successful fetch, so it always holds the
        // previous fetch's result for the check above.
        prefs.set("subscription.state", subscriptionState.value)
        // Prices are divided by 1E06, so 4990000 micros becomes 4.99. newPriceMicros stays null
        // when there is no pending price change.
        return SubscriptionInfo(
            planType,
            // Convert from micro units to currency units
            subscriptionData.priceMicros / 1E06,
            subscriptionData.priceCurrency,
            subscriptionData.expiryTime,
            subscriptionState,
            subscriptionData.newPriceMicros?.let { it / 1E06 },
            subscriptionData.priceChangeConfirmed,
        )
    }

    /**
     * If internalFetchSubscription throws, the second setState never runs, and exceptionHandler
     * resets isLoading instead.
     */
    fun fetchSubscriptionInfo() = viewModelScope.launch(exceptionHandler) {
        setState { copy(isLoading = true) }
        val subscriptionInfo = internalFetchSubscription()
        setState {
            copy(
                isLoading = false,
                subscriptionInfo = subscriptionInfo,
            )
        }
    }

    /**
     * Handle billing event
     */
    fun onBillingEvent(event: BillingEvent) {
        Timber.i("handle billing event $event")
        when (event) {
            is BillingEvent.OnPurchaseReceived -> {
                val purchase = event.purchase
                // This handler adds a message that tags failures as submitPurchase errors. Like
                // exceptionHandler, it clears isLoading.
                viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                        Timber.e(throwable, "error submitPurchase")
                        viewModelScope.launchSetState { copy(isLoading = false) }
                    },
                ) {
                    // Invokes the action object with the purchase and this view model. Any state
                    // changes come from the action, not from this line.
                    SubmitPurchaseAction(purchase, this@SubscriptionViewModel)()
                }
            }
            else -> {
                Timber.d("event $event not handled")
            }
        }
    }

    fun onPlanInfoReady(monthlyPlan: PlanInfo, annuallyPlan: PlanInfo) {
        Timber.d("onPlanInfoReady monthlyPlan $monthlyPlan annuallyPlan $annuallyPlan")
        // Both plans are replaced in one state update. This leaves selectedPlan unchanged.
        viewModelScope.launchSetState { copy(monthlyPlan = monthlyPlan, annuallyPlan = annuallyPlan) }
    }

    fun onSelectPlan(planType: PlanType) {
        viewModelScope.launchSetState {
            // Null plans are skipped. If no plan matches the type, selectedPlan becomes null.
            copy(selectedPlan = listOfNotNull(monthlyPlan, annuallyPlan).find { it.planType == planType })
        }
    }

    fun refreshPremiumState() = viewModelScope.launch(exceptionHandler) {
        // The result is not written to state here. hasSubscriptionOrder only changes through the
        // observePremiumState collector in init.
        subscriptionManager.refreshPremiumState()
    }

    fun setHasPendingActionForSubscription(value: Boolean) {
        viewModelScope.launchSetState { copy(hasPendingActionForSubscription = value) }
    }
}
