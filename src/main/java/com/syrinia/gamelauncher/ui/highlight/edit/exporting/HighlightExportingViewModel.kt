/*
 * Re-exports a highlight from the segments the user picked: it merges them with the editor
 * settings, reports the outcome to the backend, then saves the video locally. Cut id, video path,
 * segments and metadata come from the saved state, while overlay, crop and music settings come
 * from the navigation args. Creating the view model starts the merge and export right away and
 * also streams progress into the state. Any failure in that work reaches `exceptionHandler`, which
 * flags the error and marks the cut DONE. `refresh` clears the flag and runs the same path again.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exporting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.core_repo.api.request.ReEditSegmentsRequest
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.api.response.SegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import com.ramcosta.composedestinations.generated.navArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Each saved-state read uses `!!`, so a missing key throws NullPointerException when the view
 * model is built. The cut id is read as `Number` so that either an Int or a Long stored there
 * converts.
 */
@HiltViewModel
class HighlightExportingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val aiCutManager: AICutManager,
    private val highlightApi: HighlightApi,
) : ReduxViewModel<HighlightExportingViewState>(
    HighlightExportingViewState(
        cutId = savedStateHandle.get<Number>(KEY_CUT_ID)!!.toLong(),
        videoPath = savedStateHandle.get<String>(KEY_VIDEO_PATH)!!,
        segments = savedStateHandle.get<Array<EditableSegmentObject>>(KEY_SELECTED_SEGMENTS)!!
            .toList().toPersistentList(),
        metadata = savedStateHandle.get<VideoMetadata>(KEY_VIDEO_METADATA)!!,
    )
) {
    /**
     * Read once from the initial state, since the shown `setState` calls only change `hasError`
     * and `progressPercentage`.
     */
    private val cutId = state.value.cutId
    private val args = savedStateHandle.navArgs<HighlightExportingScreenNavArgs>()
    private val overlayTextImagePath: String? = args.overlayTextImagePath
    private val overlayTextOffsetX: Float = args.overlayTextOffsetX
    private val overlayTextOffsetY: Float = args.overlayTextOffsetY
    private val cropRatio: EditorConfig.CropRatio = args.cropRatio
    private val musicUrl: String? = args.musicUrl


    private val events = mutableEventQueue<HighlightExportingEvent>()
    val eventQueue: EventQueue<HighlightExportingEvent> = events

    /**
     * Installed only on `mergeAndExport`, so it catches the RuntimeExceptions from `mergeSegments`
     * and a failed `requireNotNull` in `exportHighlight`. `handleException` is not suspending, so
     * it launches a new coroutine to update state and the cut.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "Exporting highlight failed")
            viewModelScope.launch {
                setState { copy(hasError = true) }
                aiCutManager.updateAiCutStateByCutId(
                    cutId = cutId,
                    state = AICutState.DONE
                )
            }
        }
    }

    /**
     * The merge is launched before progress collection starts, and the two then run side by side
     * in `viewModelScope`.
     */
    init {
        mergeAndExport()
        viewModelScope.launch(defaultErrorHandler) {
            // `toInt()` truncates, so a visible progress of 42.9 shows as 42.
            aiCutManager.observeProgress(cutId).collect { progress ->
                setState { copy(progressPercentage = progress.visibleProgress.toInt()) }
            }
        }

    }

    fun onNavigateUp() = viewModelScope.launch(defaultErrorHandler) {
        // Re-edit state is reset before the navigate-up event is pushed, so it is cleared before
        // the screen leaves.
        aiCutManager.resetReEditingCuts()
        events.push(HighlightExportingEvent.OnNavigateUp)
    }

    /**
     * This clears the error flag and restarts the merge and export.
     */
    fun refresh() = viewModelScope.launch(defaultErrorHandler) {
        // The flag is cleared first so the UI leaves its error state while the retry runs.
        setState { copy(hasError = false) }
        mergeAndExport()
    }

    /**
     * Export runs only after the merge returns normally, and an exception in `mergeSegments` skips
     * it entirely.
     */
    private fun mergeAndExport() = viewModelScope.launch(exceptionHandler) {
        mergeSegments()
        exportHighlight()
    }

    companion object {
        const val KEY_CUT_ID = "cutId"
        const val KEY_VIDEO_PATH = "videoPath"
        const val KEY_SELECTED_SEGMENTS = "selectedSegments"
        const val KEY_VIDEO_METADATA = "metadata"
    }

    private suspend fun exportHighlight() {

        val aiCutsEntity = aiCutManager.getAICutEntityByCutId(cutId)
        // Throws IllegalArgumentException when no entity exists for the cut, and the success event
        // is then never pushed.
        requireNotNull(aiCutsEntity)
        aiCutManager.saveVideoToLocal(aiCutsEntity.id)
        events.push(HighlightExportingEvent.OnExportSuccess)
    }


    private suspend fun mergeSegments() {
        // Crop ratio is always set, while music and the overlay image are set only when given; the
        // overlay offset is passed as (X, Y).
        val editorConfig = EditorConfig.Builder()
            .apply {
                setCropRatio(cropRatio)
                musicUrl?.let { setMusicUrl(it) }
                overlayTextImagePath?.let {
                    setOverlayImage(
                        path = it,
                        offset = Pair(
                            overlayTextOffsetX,
                            overlayTextOffsetY
                        )
                    )
                }
            }
            .build()
        Timber.i("editorConfig: $editorConfig")
        val s = state.value.segments
        // Only start and end are sent for merging, and segment ids are used later for the backend
        // patch.
        val segments = s.map { SegmentObject(it.start, it.end) }

        val result = aiCutManager.handleSegmentation(
            cutId = cutId,
            segments = segments,
            requireValidation = false,
            reEdit = true,
            editorConfig = editorConfig
        )

        val aiCutsEntity =
            aiCutManager.getAICutEntityByCutId(cutId)

        // On failure the backend gets the entity's `stateCause`, or the fixed message when there
        // is none. The throw then lets `exceptionHandler` set `hasError`.
        if (result == false || aiCutsEntity == null) {
            highlightApi.postHighlightState(
                cutId,
                HighlightStateRequest.fail(aiCutsEntity?.stateCause ?: "failed to handle segmentation")
            )
            throw RuntimeException("failed to handle segmentation")
        }

        // Covers the case where segmentation returned and the entity exists but is marked failed.
        if (aiCutsEntity.isFailed()) {
            highlightApi.postHighlightState(
                cutId,
                HighlightStateRequest.fail(aiCutsEntity.stateCause ?: "failed to handle segmentation")
            )
            throw RuntimeException("failed to handle segmentation")
        }

        // other wise,  patch re-edited segments to backend
        highlightApi.reEditHighlightSegments(
            cutId, ReEditSegmentsRequest(state.value.segments.map { it.id })
        )
        // Set only after the backend patch returns, so if the patch throws, the cut is not marked
        // re-edited.
        aiCutManager.updateReEditedState(cutId = cutId, reEdited = true)

    }
}
