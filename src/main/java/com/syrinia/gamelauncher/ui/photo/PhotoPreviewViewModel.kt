package com.syrinia.gamelauncher.ui.photo

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class PhotoPreviewViewModel @Inject constructor(
    val billingDealer: BillingDealer,
    private val adHelper: AdHelper,
    private val subscriptionManager: SubscriptionManager,
    private val userSession: UserSession,
) : ReduxViewModel<SubscriptionEntrySheetViewState>(SubscriptionEntrySheetViewState()), AdRequestDelegate {
    private val events = mutableEventQueue<SubscriptionEntrySheetEvent>()
    /**
     * Exposed as the read-only type so only this class can push events.
     */
    val eventQueue: EventQueue<SubscriptionEntrySheetEvent> = events

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // isLoggedIn follows every emission for as long as viewModelScope lives.
            userSession.userLoggedInFlow().collectAndSetState { loggedIn ->
                copy(isLoggedIn = loggedIn)
            }
        }
    }

    fun onReceivePurchase(purchase: Purchase) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launchSetState {
                copy(submittingPurchase = false)
            }

            Timber.e(throwable, "error commit purchase")
        }) {
            Timber.d("onReceivePurchase")
            setState { copy(submittingPurchase = true) }
            val result = subscriptionManager.submitPurchase(purchase)
            setState { copy(submittingPurchase = false) }
            // A failed result that is returned rather than thrown is reported to the UI as
            // OnFailToSubscribe.
            if (result.isSuccess) {
                events.push(SubscriptionEntrySheetEvent.OnSubscribed)
            } else {
                events.push(SubscriptionEntrySheetEvent.OnFailToSubscribe)
            }
        }
    }

    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

}
