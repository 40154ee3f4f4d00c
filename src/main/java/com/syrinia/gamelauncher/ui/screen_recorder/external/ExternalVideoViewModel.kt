/*
 * Backs a screen that shows videos in two paginated lists, keeps one redux-style state in sync
 * with both paginators, the user session and premium status, and checks a chosen video before an
 * AI cut. Collectors started in init copy each paginator's items and load state into the state, so
 * refresh and load-more calls only drive the paginators and never set list state directly.
 * validateRecording marks an item as pending, checks its duration and audio, and reports the
 * outcome through eventQueue. onReceivePurchase raises a submitting flag around the purchase
 * submission and reports the result through subscriptionEventQueue.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ConflatedJob
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.screen_recorder.record.CutMediaHandler
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ExternalVideoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    paginatorFactory: ExternalVideoPaginator.Factory,
    val billingDealer: BillingDealer,
    private val appConfig: AppConfig,
    private val userSession: UserSession,
    private val cutMediaHandler: CutMediaHandler,
    private val subscriptionManager: SubscriptionManager,
) :
    ReduxViewModel<ExternalVideoViewState>(
        initialState(savedStateHandle, appConfig),
    ) {

    /**
     * The boolean passed to the factory is the only difference between the two paginators; the
     * false one feeds allVideos and the true one feeds oxoVideos.
     */
    private val allVideoPaginator = paginatorFactory.create(false)
    private val oxoVideoPaginator = paginatorFactory.create(true)

    /**
     * Each list has its own job holder, and refresh launches are assigned to it with +=, so a
     * refresh of one list is tracked apart from the other.
     */
    private val refreshAllJob = ConflatedJob()
    private val refreshOxoJob = ConflatedJob()

    /**
     * Kept private so only this class can push events; the UI reads through the EventQueue-typed
     * property below.
     */
    private val mutableEventQueue = mutableEventQueue<ExternalVideoEvent>()
    val eventQueue: EventQueue<ExternalVideoEvent> = mutableEventQueue

    private val mutableSubscriptionEventQueue = mutableEventQueue<SubscriptionEntrySheetEvent>()
    val subscriptionEventQueue: EventQueue<SubscriptionEntrySheetEvent> =
        mutableSubscriptionEventQueue

    init {
        // All four collectors run as concurrent children of one coroutine, and each state update
        // replaces only its own field of the state.
        viewModelScope.launch(defaultErrorHandler) {
            launch {
                allVideoPaginator.observeItemModels().collectLatest {
                    setState { copy(allVideos = it) }
                }
            }

            launch {
                allVideoPaginator.observePagingLoadState().collectLatest {
                    setState { copy(allVideoLoadState = it) }
                }
            }

            launch {
                oxoVideoPaginator.observeItemModels().collectLatest {
                    setState { copy(oxoVideos = it) }
                }
            }

            launch {
                oxoVideoPaginator.observePagingLoadState().collectLatest {
                    setState { copy(oxoVideoLoadState = it) }
                }
            }
            // Only the all-videos list is refreshed at start; the oxo list waits until
            // onPageChange reports index 1.
            launch {
                refreshAllVideo()
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            userSession.userStateFlow().collectLatest {
                setState { copy(userState = it) }
            }
        }

        viewModelScope.launch(defaultErrorHandler) {
            subscriptionManager.observePremiumState().collectLatest {
                setState { copy(isPremium = it.isActive) }
            }
        }

    }

    fun loadMoreAllVideo() {
        viewModelScope.launch(defaultErrorHandler) {
            allVideoPaginator.loadNextItems()
        }
    }

    fun loadMoreOXOVideo() {
        viewModelScope.launch(defaultErrorHandler) {
            oxoVideoPaginator.loadNextItems()
        }
    }

    /**
     * Only index 1 is handled, and any other index does nothing; the oxo list is refreshed only if
     * its paginator reports it has not been refreshed yet, so returning to that page does not
     * reload it.
     */
    fun onPageChange(index: Int) {
        viewModelScope.launch(defaultErrorHandler) {
            when (index) {
                1 -> {
                    val refreshed = oxoVideoPaginator.isRefreshed()
                    if (!refreshed) {
                        refreshOXOVideo()
                    }
                }
            }
        }
    }

    /**
     * The handler is not a coroutine body, so it starts a separate state update to clear
     * submittingPurchase; without it, an exception from submitPurchase would leave the sheet
     * showing a submission in progress.
     */
    fun onReceivePurchase(purchase: Purchase) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            viewModelScope.launchSetState {
                copy(
                    subscriptionSheetViewState =
                    subscriptionSheetViewState.copy(submittingPurchase = false),
                )
            }
            Timber.e(exception, "error commit purchase")
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            Timber.d("onReceivePurchase")
            setState {
                copy(
                    subscriptionSheetViewState =
                    subscriptionSheetViewState.copy(submittingPurchase = true),
                )
            }
            val result = subscriptionManager.submitPurchase(purchase)
            // The flag is cleared before either event is pushed, whether the result is a success
            // or a failure.
            setState {
                copy(
                    subscriptionSheetViewState =
                    subscriptionSheetViewState.copy(submittingPurchase = false),
                )
            }
            if (result.isSuccess) {
                mutableSubscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnSubscribed)
            } else {
                mutableSubscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnFailToSubscribe)
            }
        }
    }

    /**
     * While the paginator has not been refreshed yet, the refresh waits 500 ms first; once it has
     * been refreshed, later calls refresh at once.
     */
    fun refreshAllVideo() {
        Timber.d("refreshAllVideo")
        refreshAllJob += viewModelScope.launch(defaultErrorHandler) {
            if (!allVideoPaginator.isRefreshed()) {
                delay(500)
            }
            allVideoPaginator.refresh()
        }
    }

    fun refreshOXOVideo() {
        Timber.d("refreshOXOVideo")
        refreshOxoJob += viewModelScope.launch(defaultErrorHandler) {
            oxoVideoPaginator.refresh()
        }
    }

    /**
     * Checks run in this order: maximum duration, then audio source, then minimum duration. Each
     * failure clears pendingCutRecordItem and pushes its own event, and only a full pass keeps the
     * item pending and pushes AICutChooseGame.
     */
    fun validateRecording(item: ExternalVideoUIModel) {
        viewModelScope.launch(defaultErrorHandler) {
            setState { copy(pendingCutRecordItem = item) }

            val currentState = state.value
            // Integer division truncates, so durationMillis 125900 gives 125 seconds.
            val durationInSeconds = item.durationMillis / 1000

            // The limit depends on AI mode and premium access, and it must be exceeded to fail.
            // With useUniAi true, premium access and a uniAICutVideoDurationLimit of 120, a
            // 125-second video fails, while a 120-second video passes.
            val exceedMaximumLimit = if (currentState.useUniAi) {
                durationInSeconds > if (subscriptionManager.hasPremiumAccess()) appConfig.uniAICutVideoDurationLimit else appConfig.uniAICutVideoDurationShortLimit
            } else {
                durationInSeconds > if (subscriptionManager.hasPremiumAccess()) appConfig.epicAICutVideoDurationLimit else appConfig.epicAICutVideoDurationShortLimit
            }

            if (exceedMaximumLimit) {
                setState { copy(pendingCutRecordItem = null) }
                mutableEventQueue.push(ExternalVideoEvent.AICutVideoDurationExceed)
                return@launch
            }

            val validated = cutMediaHandler.validateAudioSource(
                Uri.parse(item.videoUri),
                state.value.useUniAi,
            )
            // The minimum-duration check is reached only when the audio source is valid, so a
            // short video with invalid audio reports AICutInvalidAudio. A duration equal to
            // minimumCutDuration passes.
            if (validated) {
                // if audio source is valid but media file duration is less than minimum duration, display error

                if (
                    durationInSeconds < appConfig.minimumCutDuration
                ) {
                    setState { copy(pendingCutRecordItem = null) }
                    mutableEventQueue.push(ExternalVideoEvent.AICutVideoDurationTooShort)
                    return@launch
                }

                mutableEventQueue.push(ExternalVideoEvent.AICutChooseGame)

                return@launch
            } else {
                setState { copy(pendingCutRecordItem = null) }
                mutableEventQueue.push(ExternalVideoEvent.AICutInvalidAudio)
                return@launch
            }
        }
    }

    /**
     * The three keys name the SavedStateHandle entries that initialState reads; all three must be
     * present when the view model is created.
     */
    companion object {
        const val KEY_SUBMIT_GAME_ID = "submit_game_id"
        const val KEY_LOCAL_GAME_ID = "local_game_id"
        const val KEY_HIGHLIGHT_GAME_TYPE = "highlight_game_type"

        private fun initialState(
            savedStateHandle: SavedStateHandle,
            appConfig: AppConfig,
        ): ExternalVideoViewState {
            // validateRecording compares these limits with a duration in seconds, and dividing by
            // 60 turns them into the minute values held in VideoDurationLimitInMinutes, for
            // example 600 into 10.
            val epicLimit = appConfig.epicAICutVideoDurationLimit / 60
            val uniLimit = appConfig.uniAICutVideoDurationLimit / 60

            val epicShortLimit = appConfig.epicAICutVideoDurationShortLimit / 60
            val uniShortLimit = appConfig.uniAICutVideoDurationShortLimit / 60
            return ExternalVideoViewState(
                videoDurationLimitBundle = VideoDurationLimitInMinutes(
                    uniAi = uniLimit,
                    uniAiShort = uniShortLimit,
                    epicAi = epicLimit,
                    epicAiShort = epicShortLimit,
                ),
                submitGameId = savedStateHandle[KEY_SUBMIT_GAME_ID]!!,
                localGameId = savedStateHandle[KEY_LOCAL_GAME_ID]!!,
                highlightGameType = savedStateHandle[KEY_HIGHLIGHT_GAME_TYPE]!!,
            )
        }
    }
}
