/*
 * On creation, reconciles unfinished AI cuts: a cut still SEGMENTING whose job is not scheduled or
 * has already finished, and any cut still SUBMITTING, is marked failed locally and then reported
 * as failed to the highlight API. Once that pass ends, the same coroutine observes non-saved cuts,
 * drops those flagged doneThenDisplay, maps the rest concurrently into UI models and publishes
 * them as the state's items. Deleting a failed item removes its cut and then emits OnDeleted.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.gamelauncher.notification.SegmentationStateRepo
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AICutOngoingViewModel @Inject constructor(
    private val aiCutManager: AICutManager,
    private val mapper: AICutOngoingMapper,
    private val stateRepo: SegmentationStateRepo,
    private val highlightApi: HighlightApi
) : ReduxViewModel<AICutOngoingState>(AICutOngoingState()) {

    private val events = mutableEventQueue<AICutOngoingEvent>()
    /**
     * Exposes the queue under its read-only type so only this view model can push events.
     */
    val eventQueue = events as EventQueue<AICutOngoingEvent>

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // mark cuts whose segmenting job is gone or done, and cuts stuck in submitting, as failed
            aiCutManager.getNonFinishedCuts().forEach {
                val state = it.state
                // A null cutId counts as not scheduled and not finished, so a SEGMENTING cut
                // without one is always marked failed, and no API call follows because the let
                // yields null.
                val isJobScheduled = it.cutId?.let { cutId -> stateRepo.isCutScheduled(cutId) } ?: false
                val isJobFinished = it.cutId?.let { cutId -> stateRepo.isCutFinished(cutId) } ?: false
                Timber.d("entity $it state: $state, isJobScheduled: $isJobScheduled, isJobFinished: $isJobFinished")
                // Example: scheduled and unfinished keeps the cut; unscheduled, or scheduled but
                // finished, fails it.
                if (state == AICutState.SEGMENTING && (!isJobScheduled || isJobFinished)) {
                    aiCutManager.setAICutEntityFailed(it.id, "job finished")
                    try {
                        Result.success(
                            it.cutId?.let { id ->
                                highlightApi.postHighlightState(
                                    id,
                                    HighlightStateRequest.fail("job finished, ${it.stateCause}")
                                )
                            }
                        )
                    } catch (e: TimeoutCancellationException) {
                        // Must stay before the CancellationException clause: a timeout is a
                        // subtype of it, so a timed-out report counts as a failure and the loop
                        // moves on.
                        Result.failure<Unit>(e)
                    } catch (e: CancellationException) {
                        // Real cancellation is rethrown so the coroutine stops instead of
                        // reporting further cuts.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                }
                if (state == AICutState.SUBMITTING) {
                    aiCutManager.setAICutEntityFailed(it.id, "submit failed")
                    try {
                        Result.success(
                            it.cutId?.let { id ->
                                highlightApi.postHighlightState(
                                    id,
                                    HighlightStateRequest.fail("submit failed, ${it.stateCause}")
                                )
                            }
                        )
                    } catch (e: TimeoutCancellationException) {
                        Result.failure<Unit>(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                }
            }

            // Starts only after every unfinished cut has been reconciled, because both steps run
            // in sequence in one coroutine.
            aiCutManager.observeNonSavedCuts()
                .map {
                    it.filter { entity -> !entity.doneThenDisplay }
                }
                .map { entities ->
                    entities.map {
                        // Each entity is mapped concurrently, and awaitAll returns the results in
                        // the same order as the entities.
                        async { mapper.map(it) }
                    }.awaitAll()
                }
                .collectLatest { items ->
                    Timber.d("items: $items")
                    setState {
                        copy(items = items.toImmutableList())
                    }
                }
        }
    }


    fun deleteFailItem(model: AICutOngoingModel) {
        viewModelScope.launch(defaultErrorHandler) {
            // The event is pushed only after deleteCut returns.
            aiCutManager.deleteCut(model.entityId)
            events.push(AICutOngoingEvent.OnDeleted)
        }

    }
}
