/*
 * Backs a screen for picking an AI-cut video and publishing it as a reel. A paginator feeds its
 * item list and load state into the view model's state. Publishing first checks the uploader's
 * lock and validation result, then reports the outcome as a one-shot event.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutVideoPaginator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ReelPublishSelectorViewModel @Inject constructor(
    paginatorFactory: AICutVideoPaginator.Factory,
    private val uploader: ReelUploader
) : ReduxViewModel<ReelPublishSelectorState>(ReelPublishSelectorState()) {
    val paginator = paginatorFactory.create(null, viewModelScope)

    /**
     * The private mutable queue is exposed only as a read-only EventQueue, so events are pushed
     * solely from this view model.
     */
    private val events = mutableEventQueue<ReelPublishEvent>()
    val eventQueue: EventQueue<ReelPublishEvent> = events

    init {
        // Each collector gets its own child coroutine because collectLatest does not return while
        // the flow is active; run in sequence, the second collector and the first refresh would
        // never start.
        viewModelScope.launch(context = defaultErrorHandler) {
            launch {
                paginator.observeItemModels().collectLatest { list ->
                    setState { copy(entities = list) }
                }
            }
            launch {
                paginator.observePagingLoadState().collectLatest { state ->
                    setState { copy(loadState = state) }
                }
            }
            launch { paginator.refresh() }
        }
    }

    fun loadMore() {
        viewModelScope.launch(context = defaultErrorHandler) {
            paginator.loadNextItems()
        }
    }

    fun publish(entity: AICutEntity) {
        // This lock check runs before any coroutine launches, so a tap during an active upload
        // gets OnUploadingLock immediately.
        if (uploader.isUploading) {
            events.push(ReelPublishEvent.OnUploadingLock)
            return
        }
        viewModelScope.launch(context = defaultErrorHandler) {
            // Only NONE requests an upload; every other reason maps to its own event.
            when (uploader.validateForPublish(entity)) {
                ReelUploader.FailReason.DURATION_EXCEEDED_LIMIT -> {
                    events.push(ReelPublishEvent.OnReelDurationTooLong)
                }

                ReelUploader.FailReason.ALREADY_PUBLISHED -> {
                    events.push(ReelPublishEvent.OnReelDuplicated)
                }

                ReelUploader.FailReason.VIDEO_ERROR -> {
                    events.push(ReelPublishEvent.OnReelError)
                }

                ReelUploader.FailReason.NONE -> {
                    // OnRequested is pushed only after requestUpload returns, so if that call
                    // throws, the error handler receives it and no event fires.
                    uploader.requestUpload(entity)
                    events.push(ReelPublishEvent.OnRequested)
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch(context = defaultErrorHandler) {
            paginator.refresh()
        }
    }

    fun selectEntity(entity: AICutEntity) {
        launchSetState(viewModelScope) { copy(selectedEntity = entity) }
    }
}
