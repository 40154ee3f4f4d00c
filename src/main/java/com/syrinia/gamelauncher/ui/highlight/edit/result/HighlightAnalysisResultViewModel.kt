/*
 * Backs a screen for one AI cut, identified by an id that must be present in the saved state. On
 * creation it starts three coroutines in viewModelScope: one runs LoadHighlightCutCoroutine with
 * this view model, one watches the state for the cut's game id and copies the game's name into the
 * title, and one runs ObserveUserStateCoroutine. Delete and export also run as launched coroutines
 * and report their outcomes as one-shot events, which the screen reads through eventQueue. refresh
 * reruns the load with the same error handling as the first load.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.media.MediaRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import app.highlight.edit.LoadHighlightCutCoroutine
import app.highlight.edit.ObserveUserStateCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HighlightAnalysisResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val aiCutManager: AICutManager,
    private val gameRepo: GameRepo,
    internal val mediaRepo: MediaRepo,
    internal val userSession: UserSession,
    internal val videoDao: VideoDao,
) : ReduxViewModel<HighlightAnalysisResultViewState>(
    initialState = HighlightAnalysisResultViewState(),
) {
    companion object {
        const val KEY_ENTITY_ID = "entity_id"
    }

    /**
     * The !! throws during construction if the key is missing, so whatever opens this screen must
     * put entity_id in its arguments.
     */
    internal val entityId: Long = savedStateHandle[KEY_ENTITY_ID]!!

    /**
     * Errors from the load coroutine are logged, and then LoadingStateReducer turns off the
     * loading flag and sets the error flag.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        this@HighlightAnalysisResultViewModel.launchSetState(
            scope = viewModelScope,
            reducer = LoadingStateReducer
        )
    }

    private val events = mutableEventQueue<HighlightAnalysisResultEvent>()

    /**
     * Exposed under the read-only EventQueue type, so code outside this class cannot push events.
     */
    internal val eventQueue: EventQueue<HighlightAnalysisResultEvent> = events

    init {
        viewModelScope.launch(
            context = exceptionHandler,
            block = LoadHighlightCutCoroutine(this@HighlightAnalysisResultViewModel)
        )

        // distinctUntilChanged skips repeats of the same game id, and filterNotNull waits until a
        // cut is loaded. collectLatest cancels a lookup still in progress when the id changes.
        viewModelScope.launch(
            context = defaultErrorHandler,
            block = {
                state
                    .map { it.aiCutEntity?.gameId }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collectLatest {
                        val gameInfo = gameRepo.getGameInfo(it)
                        setState {
                            // If no game info is found, the current title is kept.
                            copy(title = gameInfo?.name ?: title)
                        }
                    }
            }
        )

        viewModelScope.launch(
            context = defaultErrorHandler,
            block = ObserveUserStateCoroutine(this@HighlightAnalysisResultViewModel)
        )
    }

    fun deleteAICut() = viewModelScope.launch(context = defaultErrorHandler) {
        // OnDeleted is pushed only after deleteCut returns without throwing; any exception goes to
        // defaultErrorHandler and no event is sent.
        aiCutManager.deleteCut(entityId)
        events.push(HighlightAnalysisResultEvent.OnDeleted)
    }

    fun exportHighlight() = viewModelScope.launch(context = defaultErrorHandler) {
        // A timeout counts as a failed save; any other cancellation is passed on.
        val result: Result<Unit> = try {
            aiCutManager.saveVideoToLocal(entityId)
            events.push(
                HighlightAnalysisResultEvent.OnSaveSuccess(
                    state.value.aiCutEntity?.cutId!!
                )
            )
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        if (result.isFailure) {
            events.push(HighlightAnalysisResultEvent.OnSaveFailure)
        }
    }

    /**
     * Written as a function object so it can be passed to launchSetState as the reducer. All other
     * state fields are copied unchanged.
     */
    private object LoadingStateReducer : (HighlightAnalysisResultViewState) -> HighlightAnalysisResultViewState {
        override fun invoke(state: HighlightAnalysisResultViewState): HighlightAnalysisResultViewState {
            return state.copy(
                isLoading = false,
                hasError = true,
            )
        }
    }

    /**
     * Each call launches a new load and does not cancel one that is already running.
     */
    fun refresh() {
        viewModelScope.launch(
            context = exceptionHandler,
            block = LoadHighlightCutCoroutine(this@HighlightAnalysisResultViewModel)
        )
    }
}
