/*
 * Holds the segment list for one cut and lets the screen add, remove, toggle, retime and reset
 * segments. The cut id, the editable segments and the original segments come from the navigation
 * arguments in the saved state. Each edit copies the current list, changes the copy and publishes
 * it through setState as a persistent list. The init block starts the metadata load and the
 * premium-state collection, passing this view model to each. One-off outcomes go to eventQueue,
 * and metadata-load failures go through ExceptionHandler.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.highlight.segment.PremiumStateCollector
import app.highlight.segment.SegmentVideoMetadataLoader
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.MediaRepo
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager
import com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HighlightSelectSegmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val aiCutManager: AICutManager,
    val mediaRepo: MediaRepo,
    val videoDao: VideoDao,
    val subscriptionManager: SubscriptionManager,
) : ReduxViewModel<HighlightSelectSegmentViewState>(
    initialState = HighlightSelectSegmentViewState(
        cutId = HighlightSelectSegmentRouteDestination.argsFrom(savedStateHandle).cutId,
        editableSegments = HighlightSelectSegmentRouteDestination.argsFrom(savedStateHandle).editableSegments
            .toList()
            .toPersistentList()
    )
) {

    companion object {
        const val KEY_CUT_ID = "cutId"
        const val KEY_EDITABLE_SEGMENTS = "editableSegments"
    }

    val exceptionHandler = ExceptionHandler()
    private val mutableEventQueue = mutableEventQueue<HighlightSelectSegmentEvent>()
    val eventQueue: EventQueue<HighlightSelectSegmentEvent> = mutableEventQueue

    /**
     * Kept apart from the view state as the fixed list that resetSegments restores.
     */
    val originalSegments: List<EditableSegmentObject> =
        HighlightSelectSegmentRouteDestination.argsFrom(savedStateHandle).originalSegments.toList()
    /**
     * Starts at the largest initial id, so each added segment gets the next id; maxOf needs at
     * least one segment in the arguments.
     */
    var segmentIdCounter = AtomicInteger(state.value.editableSegments.maxOf { it.id })

    init {
        viewModelScope.launch(exceptionHandler) {
            SegmentVideoMetadataLoader(this@HighlightSelectSegmentViewModel).load()
        }
        viewModelScope.launch(defaultErrorHandler) {
            PremiumStateCollector(this@HighlightSelectSegmentViewModel).collect()
        }
    }

    fun onAddClick(ms: Long) = viewModelScope.launch(defaultErrorHandler) {
        Timber.d("onAddClick: $ms")

        val mutableSegments = state.value.editableSegments.toMutableList()
        // The new segment is inserted before the first segment that starts later than the tap, or
        // appended when none does; with segments at 0 and 5000 ms and a tap at 2000 ms, position
        // is 1.
        val position = (mutableSegments.indexOfFirst { it.startMs > ms }.takeIf { it != -1 } ?: mutableSegments.size)
        val nextSegment = mutableSegments.getOrNull(position)
        // Falls back to 0 while metadata has not loaded yet.
        val duration = state.value.videoMetadata?.duration ?: 0L
        // With ms 2000 and the next segment at 4000 ms, start is 2.0 s and end is min(5000, 4000)
        // / 1000 = 4.0 s.
        val startSec = ms / 1000f
        // The new segment lasts at most 3 seconds and never overlaps the following one
        val endSec = (ms + 3000L).coerceAtMost(nextSegment?.startMs ?: duration) / 1000f

        val newSegment = EditableSegmentObject(
            segmentIdCounter.incrementAndGet(),
            startSec,
            endSec,
            true,
            false
        )
        mutableSegments.add(position, newSegment)
        setState { copy(editableSegments = mutableSegments.toPersistentList()) }
    }

    fun onRemoveClick(index: Int) = viewModelScope.launch(defaultErrorHandler) {
        val mutableSegments = state.value.editableSegments.toMutableList()
        // The last remaining segment is never removed; the screen is told through
        // OnDeleteOnlySegment and the list stays as it was.
        if (mutableSegments.size == 1) {
            mutableEventQueue.push(HighlightSelectSegmentEvent.OnDeleteOnlySegment)
            return@launch
        }
        mutableSegments.removeAt(index)
        setState { copy(editableSegments = mutableSegments.toPersistentList()) }
    }

    /**
     * Flips selected on one segment; requestReEdit reads the result through selectedSegments.
     */
    fun onSegmentSelected(index: Int) = viewModelScope.launch(defaultErrorHandler) {
        val mutableSegments = state.value.editableSegments.toMutableList()
        mutableSegments[index] = mutableSegments[index].copy(
            selected = !mutableSegments[index].selected
        )
        setState { copy(editableSegments = mutableSegments.toPersistentList()) }
    }

    /**
     * The inner launch uses exceptionHandler, so a failed reload sets hasError just as the first
     * load in init does.
     */
    fun refresh() = viewModelScope.launch(defaultErrorHandler) {
        viewModelScope.launch(exceptionHandler) {
            SegmentVideoMetadataLoader(this@HighlightSelectSegmentViewModel).load()
        }
    }

    /**
     * Only pushes an event and leaves the state unchanged, so the screen decides what happens
     * after OnReEditAllow.
     */
    fun requestReEdit() = viewModelScope.launch(defaultErrorHandler) {
        if (state.value.selectedSegments.isEmpty()) {
            mutableEventQueue.push(HighlightSelectSegmentEvent.OnNoSelected)
            return@launch
        }
        mutableEventQueue.push(HighlightSelectSegmentEvent.OnReEditAllow)
    }

    /**
     * The counter goes back to the originals' largest id, so the next added segment gets that id
     * plus one.
     */
    fun resetSegments() = viewModelScope.launch(defaultErrorHandler) {
        segmentIdCounter.set(originalSegments.maxOf { it.id })
        setState { copy(editableSegments = originalSegments.toPersistentList()) }
    }

    /**
     * Takes milliseconds and stores seconds, for example 1500 and 4250 become 1.5 and 4.25; order
     * and overlap with neighbours are not checked here.
     */
    fun updateSegmentRange(index: Int, startMs: Long, endMs: Long) = viewModelScope.launch(defaultErrorHandler) {
        val mutableSegments = state.value.editableSegments.toMutableList()
        mutableSegments[index] = mutableSegments[index].copy(
            start = startMs / 1000f,
            end = endMs / 1000f
        )
        setState { copy(editableSegments = mutableSegments.toPersistentList()) }
    }

    /**
     * Logs the exception, then clears the loading flag and sets the error flag through
     * ErrorStateUpdater.
     */
    inner class ExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            launchSetState(viewModelScope, ErrorStateUpdater)
        }
    }

    /**
     * Keeps every other field of the current state and only sets hasError to true and isLoading to
     * false.
     */
    private object ErrorStateUpdater : (HighlightSelectSegmentViewState) -> HighlightSelectSegmentViewState {
        override fun invoke(currentState: HighlightSelectSegmentViewState): HighlightSelectSegmentViewState {
            return currentState.copy(hasError = true, isLoading = false)
        }
    }
}
