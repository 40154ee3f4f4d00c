/*
 * Holds the highlight editor's state for one cut, whose id is read from the saved state and must
 * be present. On creation it launches five coroutine blocks, each handed this view model. The
 * cut-loading block runs under a handler that logs the error and switches state to an error flag;
 * the other blocks use defaultErrorHandler. Each user action launches a coroutine in
 * viewModelScope that updates state through setState and, for overlay text, deletion and the info
 * hint, calls aiCutManager. One-shot results go out on two event queues, one for the editor and
 * one for the subscription sheet.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.callbacks8.EditorAccessRewardLoader
import app.ui.callbacks8.LoadEffectMusicCoroutine
import app.ui.callbacks8.LoadHighlightCutCoroutine
import app.ui.callbacks8.LoginStateCollector
import app.ui.callbacks8.PremiumStateCollector
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.RewardRepo
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.media.MediaRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditorEvent
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HighlightEditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val billingDealer: BillingDealer,
    internal val aiCutManager: AICutManager,
    internal val mediaRepo: MediaRepo,
    internal val videoDao: VideoDao,
    internal val subscriptionManager: SubscriptionManager,
    internal val userSession: UserSession,
    internal val rewardRepo: RewardRepo,
    internal val appConfig: AppConfig,
) : ReduxViewModel<HighlightEditorViewState>(HighlightEditorViewState(savedStateHandle.get<Long>(KEY_CUT_ID)!!)) {

    companion object {
        const val KEY_CUT_ID = "cutId"
    }

    /**
     * Stays null until other code sets it. closeInfoHint then skips the manager call, and
     * exportOriginalHighlight fails into OnExportFailed.
     */
    internal var aiCutEntity: AICutEntity? = null

    /**
     * Events are pushed only from inside this class; the UI sees only the read-only EventQueue
     * view below.
     */
    private val editorEvents = mutableEventQueue<HighlightEditorEvent>()
    val eventQueue: EventQueue<HighlightEditorEvent> = editorEvents

    private val subscriptionEvents = mutableEventQueue<SubscriptionEntrySheetEvent>()
    val subscriptionEventQueue: EventQueue<SubscriptionEntrySheetEvent> = subscriptionEvents

    /**
     * Any uncaught failure in the cut-loading coroutine is logged, then applies
     * SetErrorStateReducer, which sets hasError and clears isLoading.
     */
    private inner class ViewModelExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            launchSetState(viewModelScope, SetErrorStateReducer)
        }
    }

    private val exceptionHandler = ViewModelExceptionHandler()

    /**
     * Internal, so other code in this module can complete and await it; nothing in this class
     * completes it.
     */
    internal val loaded = CompletableDeferred<Unit>()

    /**
     * Submits a purchase and reports to the subscription sheet whether it succeeded.
     */
    fun onReceivePurchase(purchase: Purchase) {
        // A new handler is created for each call. If submitPurchase throws, the second setState is
        // skipped, so the handler is what clears submittingPurchase.
        viewModelScope.launch(PurchaseExceptionHandler()) {
            Timber.d("onReceivePurchase")
            setState { copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(submittingPurchase = true)) }
            val result = subscriptionManager.submitPurchase(purchase)
            setState { copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(submittingPurchase = false)) }
            if (result.isSuccess) {
                subscriptionEvents.push(SubscriptionEntrySheetEvent.OnSubscribed)
            } else {
                subscriptionEvents.push(SubscriptionEntrySheetEvent.OnFailToSubscribe)
            }
        }
    }

    /**
     * Resets only the submittingPurchase flag. It pushes no OnFailToSubscribe event, so a thrown
     * error is only logged.
     */
    private inner class PurchaseExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launchSetState(viewModelScope, ResetSubscriptionSheetReducer)
            Timber.e(exception, "error commit purchase")
        }
    }

    init {
        viewModelScope.launch(
            exceptionHandler,
            block = LoadHighlightCutCoroutine(this@HighlightEditorViewModel)
        )

        viewModelScope.launch(
            defaultErrorHandler,
            block = LoadEffectMusicCoroutine(this@HighlightEditorViewModel)
        )

        viewModelScope.launch(
            defaultErrorHandler,
            block = LoginStateCollector(this@HighlightEditorViewModel)
        )

        viewModelScope.launch(
            defaultErrorHandler,
            block = PremiumStateCollector(this@HighlightEditorViewModel)
        )

        viewModelScope.launch(
            defaultErrorHandler,
            block = EditorAccessRewardLoader(this@HighlightEditorViewModel)
        )
    }

    /**
     * Relaunches the same loading block under the same error-state handler that init uses.
     */
    fun refresh() {
        viewModelScope.launch(
            exceptionHandler,
            block = LoadHighlightCutCoroutine(this@HighlightEditorViewModel)
        )
    }

    fun updateOverlayText(text: String) = viewModelScope.launch(defaultErrorHandler) {
        // The limit applies to the trimmed text, but state and storage receive the text as given.
        // For example, 150 letters plus two trailing spaces pass, while 151 letters push
        // OnReachTextLimit and change nothing.
        val max = 150
        val cutText = text.trim()
        if (cutText.length > max) {
            editorEvents.push(HighlightEditorEvent.OnReachTextLimit)
            return@launch
        }
        // These two child launches run concurrently, so the on-screen text can update before or
        // after the stored overlay text.
        launch {
            setState {
                copy(textToDraw = text)
            }
        }

        launch {
            aiCutManager.updateOverlayTextByCutId(state.value.cutId, text)
        }
    }

    fun updateCropRatio(cropRatio: EditorConfig.CropRatio) = viewModelScope.launch(defaultErrorHandler) {
        setState { copy(cropRatio = cropRatio) }
    }

    fun updateSegments(segments: Array<EditableSegmentObject>) = viewModelScope.launch(defaultErrorHandler) {
        Timber.d("updateSegments: $segments")
        setState { copy(segments = segments.toList().toImmutableList()) }
    }

    fun deleteOverlayText() = viewModelScope.launch(defaultErrorHandler) {
        setState { copy(textToDraw = "") }
        launch {
            aiCutManager.updateOverlayTextByCutId(state.value.cutId, "")
        }
    }

    fun setCustomMusic(musicUrl: String?) = viewModelScope.launch(defaultErrorHandler) {
        setState {
            copy(
                musicUrl = musicUrl,
            )
        }
    }

    /**
     * OnDeleted is pushed only after deleteCutByCutId returns. If it throws, no event is sent and
     * defaultErrorHandler receives the error.
     */
    fun deleteAICut() = viewModelScope.launch(defaultErrorHandler) {
        aiCutManager.deleteCutByCutId(state.value.cutId)
        editorEvents.push(HighlightEditorEvent.OnDeleted)
    }

    fun closeInfoHint() = viewModelScope.launch(defaultErrorHandler) {
        // The hint is hidden in state even when aiCutEntity is null and nothing is persisted.
        aiCutEntity?.let { aiCutManager.disableHighlightInfoHint(it.id) }
        setState { copy(showHighlightInfoHint = false) }
    }

    /**
     * Returns true only when consumeReward for "editor-access" returns without throwing.
     */
    suspend fun consumeFreeTrial(): Boolean {
        // Timeouts count as failures; any other cancellation is propagated.
        val result = try {
            rewardRepo.consumeReward("editor-access")
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.isSuccess
    }

    fun exportOriginalHighlight() = viewModelScope.launch(defaultErrorHandler) {
        // Timeouts count as failures; any other cancellation is propagated.
        val result = try {
            // If aiCutEntity is null, the `!!` throws here. That error lands in the Throwable
            // branch and ends as OnExportFailed.
            aiCutManager.saveVideoToLocal(aiCutEntity!!.id)
            editorEvents.push(HighlightEditorEvent.OnExportOriginalSuccess)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            editorEvents.push(HighlightEditorEvent.OnExportFailed)
        }
    }
}
