/*
 * Drives a screen that submits a recorded video for an automatic highlight cut once a reward step
 * has passed. Navigation arguments give the game ids, the video URI, the store id and the
 * highlight type, and construction fails if any of them is missing. The init block starts
 * collectors that fill premium state, subscription info, skip-ad count and login state, and
 * derives isLoading from the first three. onRewarded spends highlight quota or a skip-ad reward,
 * then prepares and uploads the cut and reports outcomes through eventQueue; cancelOnGoingCut
 * deletes the cut still held in pendingCutId. onReceivePurchase separately submits a purchase and
 * reports through subscriptionEventQueue.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.RewardRepo
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.SelveTecEvent
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutSubmitResult
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.utils.extension.getHttpErrorCode
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * The initial state takes gameId from ARG_SUBMIT_GAME_ID through checkNotNull, so building the
 * view model throws IllegalStateException when that argument is absent, before any field below is
 * read.
 */
@HiltViewModel
class SelveTecViewModel @Inject constructor(
    private val aiCutManager: AICutManager,
    savedStateHandle: SavedStateHandle,
    private val subscriptionManager: SubscriptionManager,
    private val userSession: UserSession,
    private val moshi: Moshi,
    val billingDealer: BillingDealer,
    private val rewardRepo: RewardRepo
) : ReduxViewModel<SelveTecViewState>(
    SelveTecViewState(
        gameId = checkNotNull(savedStateHandle[ARG_SUBMIT_GAME_ID])
    )
) {
    /**
     * Keys into SavedStateHandle. Every one of them is read with checkNotNull, so callers must
     * supply all five. ARG_VIDEO_STORE_ID may be stored as any Number, and ARG_HIGHLIGHT_GAME_TYPE
     * must already be a HighlightGameType.
     */
    companion object {
        const val ARG_SUBMIT_GAME_ID = "submit_game_id"
        const val ARG_LOCAL_GAME_ID = "local_game_id"
        const val ARG_VIDEO_URI = "video_uri"
        const val ARG_VIDEO_STORE_ID = "video_store_id"

        const val ARG_HIGHLIGHT_GAME_TYPE = "highlight_game_type"
    }

    /**
     * One-shot events for the screen: cancellation, upload outcome and quota-consumption failure.
     */
    private val _eventQueue = mutableEventQueue<SelveTecEvent>()
    val eventQueue: EventQueue<SelveTecEvent> = _eventQueue

    /**
     * Kept apart from eventQueue so the subscription sheet gets only subscribe or
     * fail-to-subscribe results.
     */
    private val _subscriptionEventQueue = mutableEventQueue<SubscriptionEntrySheetEvent>()
    val subscriptionEventQueue: EventQueue<SubscriptionEntrySheetEvent> = _subscriptionEventQueue

    /**
     * The as String cast throws ClassCastException if the argument was stored with another type.
     */
    private val submitGameId = checkNotNull(savedStateHandle[ARG_SUBMIT_GAME_ID]) as String

    private val localGameId = checkNotNull(savedStateHandle[ARG_LOCAL_GAME_ID]) as String
    private val videoUri = Uri.parse(checkNotNull(savedStateHandle[ARG_VIDEO_URI]) as String)
    /**
     * Reading through Number accepts either an Int or a Long, so an Int 42 becomes 42L.
     */
    private val videoStoreId = (checkNotNull(savedStateHandle[ARG_VIDEO_STORE_ID]) as Number).toLong()
    private val highlightGameType: HighlightGameType =
        checkNotNull(savedStateHandle[ARG_HIGHLIGHT_GAME_TYPE]) as HighlightGameType

    /**
     * Local id of the cut between prepareVideoForAICut and a SUCCESS result. It is what
     * cancelOnGoingCut deletes, and it is null before any preparation.
     */
    private var pendingCutId: Long? = null

    init {
        Timber.i("submitGameId: $submitGameId, localGameId: $localGameId, type: $highlightGameType")

        // refreshPremiumState is awaited first, so both observers start only after the refresh
        // returns. The two child launches then collect concurrently, and collectLatest drops a
        // pending update when a newer value arrives.
        viewModelScope.launch(defaultErrorHandler) {
            subscriptionManager.refreshPremiumState()
            launch {
                subscriptionManager.observePremiumState()
                    .collectLatest { isPremium ->
                        setState {
                            copy(
                                isPremium = isPremium.isActive
                            )
                        }
                    }
            }

            launch {
                subscriptionManager.observeSubscriptionStateInfo()
                    .collectLatest { stateInfo ->
                        setState {
                            copy(
                                subscriptionStateInfo = stateInfo
                            )
                        }
                    }
            }
        }


        viewModelScope.launch(defaultErrorHandler) {
            // A null reward maps to 0, so skipAdCount still becomes non-null. If getSkipAdReward
            // throws, setState never runs and this path does not clear isLoading.
            val skipAdReward = rewardRepo.getSkipAdReward()
            val count = skipAdReward?.count ?: 0
            setState {
                copy(skipAdCount = count)
            }
        }

        // isLoading stays true while any of premium state, subscription info or skip-ad
        // count is still null. distinctUntilChanged keeps this collector from calling setState
        // again on every unrelated state change it triggers.
        viewModelScope.launch(defaultErrorHandler) {
            // checkHighlightQuota sets isLoading directly. Because the derived value only re-emits
            // when one of the three fields changes nullity, this collector does not overwrite
            // those manual toggles.
            state
                .map { it.isPremium == null || it.subscriptionStateInfo == null || it.skipAdCount == null }
                .distinctUntilChanged()
                .collect { isLoading ->
                    setState {
                        copy(isLoading = isLoading)
                    }
                }
        }

        viewModelScope.launch(defaultErrorHandler) {
            // Mirrors every value of the login flow into isLoggedIn for as long as viewModelScope
            // lives.
            collectAndSetState(
                flow = userSession.userLoggedInFlow(),
                reducer = { isLoggedIn -> copy(isLoggedIn = isLoggedIn) }
            )
        }
    }

    /**
     * OnCutCancelled is pushed even when nothing is pending. If deleteCut throws, the coroutine
     * ends before the event is pushed.
     */
    fun cancelOnGoingCut() {
        viewModelScope.launch(defaultErrorHandler) {
            val id = pendingCutId
            if (id != null) {
                aiCutManager.deleteCut(id)
            }
            _eventQueue.push(SelveTecEvent.OnCutCancelled)
        }
    }

    fun onReceivePurchase(purchase: Purchase) {
        // A failed coroutine stops before its own reset, so the handler clears submittingPurchase
        // through a new launch. Without it, the sheet would stay in its submitting state after an
        // exception.
        val purchaseExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launchSetState {
                copy(
                    subscriptionSheetViewState = subscriptionSheetViewState.copy(
                        submittingPurchase = false
                    )
                )
            }
            Timber.e(throwable, "error commit purchase")
        }

        viewModelScope.launch(purchaseExceptionHandler) {
            Timber.d("onReceivePurchase")
            setState {
                copy(
                    subscriptionSheetViewState = subscriptionSheetViewState.copy(
                        submittingPurchase = true
                    )
                )
            }
            val submitPurchaseResult = subscriptionManager.submitPurchase(purchase)
            // The flag is cleared before branching, so the sheet leaves its submitting state on
            // both success and failure results.
            setState {
                copy(
                    subscriptionSheetViewState = subscriptionSheetViewState.copy(
                        submittingPurchase = false
                    )
                )
            }

            if (submitPurchaseResult.isSuccess) {
                _subscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnSubscribed)
            } else {
                _subscriptionEventQueue.push(SubscriptionEntrySheetEvent.OnFailToSubscribe)
            }
        }
    }

    /**
     * Gating comes first. When skipAds is set, highlight quota is spent; otherwise, when
     * hasFreeTrial is set, one "skip-ad" reward is consumed. When neither is set, the upload
     * starts with nothing consumed.
     */
    fun onRewarded() {
        viewModelScope.launch(defaultErrorHandler) {
            if (state.value.skipAds) {
                if (!checkHighlightQuota()) {
                    Timber.d("highlight not available")
                    return@launch
                }
            } else if (state.value.hasFreeTrial) {
                // Timeouts count as failures; other cancellations are rethrown.
                val consumeResult = try {
                    Result.success(rewardRepo.consumeReward("skip-ad"))
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // onFailure is inline, so return@launch exits the whole coroutine and no cut is
                // prepared or uploaded.
                consumeResult.onFailure {
                    Timber.e(it, "failed to consume skip ad reward")
                    _eventQueue.push(SelveTecEvent.ConsumeQuotaFailed)
                    return@launch
                }
            }

            // rewardReceived is set only after the gating above has passed.
            setState {
                copy(rewardReceived = true)
            }

            val cutId = aiCutManager.prepareVideoForAICut(
                videoUri = videoUri,
                videoStoreId = videoStoreId,
                gameId = localGameId,
                submitGameId = submitGameId
            )

            // Stored before the request so that a cancel during upload can delete this cut.
            pendingCutId = cutId

            val requestAttempt = try {
                Result.success(
                    aiCutManager.requestAICut(
                        entityId = cutId,
                        submitGameId = submitGameId,
                        highlightGameType = highlightGameType,
                        onProgressUpdate = { percent ->
                            setState { copy(uploadProgress = (percent / 100).toFloat()) }
                        })
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Any thrown error other than a non-timeout cancellation collapses into FAILED. It is
            // then handled the same way as a failure reported by requestAICut.
            val requestResult =
                requestAttempt.getOrElse {
                    Timber.e(it, "ai cut request failed")
                    AICutSubmitResult.FAILED
                }

            Timber.d("ai cut request result: $requestResult")

            when (requestResult) {

                AICutSubmitResult.SUCCESS -> {
                    // Cleared first so a later cancelOnGoingCut cannot delete a cut that was
                    // submitted. The event carries the entity's cutId, not the local id.
                    // checkNotNull throws if the entity or that field is missing, and then neither
                    // the event nor the state update happens.
                    pendingCutId = null
                    val cutEntity = aiCutManager.getAICutEntity(cutId)
                    val submittedCutId = cutEntity?.cutId
                    _eventQueue.push(
                        SelveTecEvent.UploadSuccess(
                            checkNotNull(submittedCutId)
                        )
                    )
                    setState {
                        copy(audioUploaded = true, uploadProgress = 1f)
                    }
                }

                AICutSubmitResult.GAME_NOT_SUPPORTED -> {
                    // The prepared cut is removed, and return skips schedulePendingAICut.
                    aiCutManager.deleteCut(cutId)
                    _eventQueue.push(SelveTecEvent.UploadGameNotSupported)
                    return@launch
                }

                AICutSubmitResult.FAILED -> {
                    // The cut is reported through notifyHighlightFail, not deleted, and isFailed
                    // drives the failure state. return skips scheduling.
                    aiCutManager.notifyHighlightFail(cutId)
                    setState {
                        copy(isFailed = true)
                    }
                    return@launch
                }
            }

            // Only the SUCCESS branch reaches this call.
            aiCutManager.schedulePendingAICut()
        }
    }

    /**
     * Returns true only when increaseHighlightCount completes. isLoading is raised around the
     * call, and any failure also sets isFailed.
     */
    private suspend fun checkHighlightQuota(): Boolean {
        setState {
            copy(isLoading = true)
        }

        val result = try {
            Result.success(subscriptionManager.increaseHighlightCount())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        setState {
            copy(isLoading = false)
        }

        if (result.isSuccess) {
            Timber.d("increase highlight count success")
            setState {
                // One highlight of the quota is spent, so skipAds turns false once none is left.
                copy(subscriptionStateInfo = subscriptionStateInfo?.let { it.copy(highlightUsedCount = it.highlightUsedCount + 1) })
            }

            return true
        } else {
            Timber.d("increase highlight count failed")
            val exception = result.exceptionOrNull()
            if (exception != null) {
                handleIncreaseCountException(exception)
            } else {
                _eventQueue.push(
                    SelveTecEvent.ConsumeQuotaFailed
                )
            }
            setState {
                copy(isFailed = true)
            }
        }

        return false
    }

    /**
     * Maps a quota failure to UI. OUT_OF_QUOTA sets isOutOfQuota, and UNSUBSCRIBE refreshes
     * premium state, which reaches isPremium through the observer started in init. Neither case
     * pushes an event. Any other status, and any exception that is not an HttpException, pushes
     * ConsumeQuotaFailed.
     */
    private suspend fun handleIncreaseCountException(ex: Throwable) {
        fun pushFailed() {
            _eventQueue.push(SelveTecEvent.ConsumeQuotaFailed)
        }

        when (ex) {
            is HttpException -> {
                // getHttpErrorCode uses moshi to turn the error response into a StatusCode for the
                // branches below.
                val statusCode = ex.getHttpErrorCode(moshi)
                when (statusCode) {
                    StatusCode.OUT_OF_QUOTA -> {
                        setState {
                            copy(isOutOfQuota = true)
                        }
                    }

                    StatusCode.UNSUBSCRIBE -> {
                        subscriptionManager.refreshPremiumState()
                    }

                    else -> {
                        pushFailed()
                    }
                }
            }

            else -> {
                pushFailed()
            }
        }
    }

}
