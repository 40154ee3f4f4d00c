/*
 * Holds the pager state, seeded from the saved-state arguments and from the local screenshot cache
 * filtered by game. A collector started in init keeps the sheet's login flag in step with the user
 * session. Deleting a page updates both the cache and the shown list. A received purchase is
 * submitted while the sheet shows a submitting flag, and the outcome is pushed to the event queue
 * as a subscribed or failed event. Ad eligibility is passed straight through from the ad helper.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.ad.AdRequestDelegate
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCache
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ScreenshotPagerViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val adHelper: AdHelper,
    val billingDealer: BillingDealer,
    private val userSession: UserSession,
    private val subscriptionManager: SubscriptionManager,
    private val localScreenshotCache: LocalScreenshotCache,
) : ReduxViewModel<ScreenshotPagerState>(
    ScreenshotPagerState(
        initialPosition = savedStateHandle[KEY_INIT_POSITION] ?: 0,
        // Only screenshots of the requested game, or all of them when no game is given
        photoList = localScreenshotCache.get().filter { list ->
            val gameId = savedStateHandle.get<String?>(KEY_GAME_ID)
            gameId == null || list.gameId == gameId
        }.toImmutableList()
    )
), AdRequestDelegate {
    companion object {
        const val KEY_INIT_POSITION = "KEY_INIT_POSITION"
        const val KEY_GAME_ID = "KEY_GAME_TAG"
    }

    private val _eventQueue: MutableEventQueue<SubscriptionEntrySheetEvent> = mutableEventQueue()
    val eventQueue: EventQueue<SubscriptionEntrySheetEvent> = _eventQueue

    init {
        viewModelScope.launch(defaultErrorHandler) {
            collectAndSetState(userSession.userLoggedInFlow()) { isLoggedIn ->
                copy(sheetState = sheetState.copy(isUserLoggedIn = isLoggedIn))
            }
        }
    }

    // The cache holds the screenshots of every game while photoList may be filtered, so the item
    // is removed from the cache by value and from the state by index. For example, cache [A(g1),
    // B(g2), C(g1)] filtered to g1 gives [A, C]. Deleting position 1 removes C, leaving cache [A,
    // B] and list [A]. position must be a valid index into photoList.
    fun deleteScreenshotLocally(position: Int): Job = viewModelScope.launch(defaultErrorHandler) {
        val originalList = localScreenshotCache.get().toMutableList()
        // MutableList.remove drops only the first element equal to the item, so duplicates beyond
        // the first stay in the cache.
        state.value.photoList[position].let(originalList::remove)
        localScreenshotCache.put(originalList)
        val currentList = state.value.photoList.toMutableList()
        currentList.removeAt(position)
        setState { copy(photoList = currentList.toImmutableList()) }
    }

    override val shouldRequestAd: Flow<Boolean>
        get() = adHelper.shouldRequestAd

    fun onReceivePurchase(purchase: Purchase) {
        // If the submission throws, this handler clears the submitting flag so the sheet does not
        // stay in its submitting state.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            launchSetState(viewModelScope) { copy(sheetState = sheetState.copy(submittingPurchase = false)) }
            Timber.e(exception, "error commit purchase")
        }) {
            Timber.d("onReceivePurchase")
            setState {
                copy(sheetState = sheetState.copy(submittingPurchase = true))
            }
            // The flag is cleared as soon as the call returns and before the outcome event is
            // pushed, so the sheet leaves its submitting state on both success and failure.
            val result = subscriptionManager.submitPurchase(purchase)
            setState {
                copy(sheetState = sheetState.copy(submittingPurchase = false))
            }
            if (result.isSuccess) {
                _eventQueue.push(SubscriptionEntrySheetEvent.OnSubscribed)
            } else {
                _eventQueue.push(SubscriptionEntrySheetEvent.OnFailToSubscribe)
            }
        }
    }
}
