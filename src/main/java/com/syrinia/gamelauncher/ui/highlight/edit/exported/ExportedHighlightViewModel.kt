/*
 * Loads the AI cut named by the saved-state cutId, puts its video URI, game ID and metadata ratio
 * into the view state, keeps the user state current, and turns publish requests into one-shot
 * events. The first init coroutine sets entity only after the state update succeeds. So publish
 * works only once that load has finished; before then, or after a failed load, requireNotNull
 * throws inside the coroutine launched with defaultErrorHandler. Share clicks are logged with the
 * game and cut IDs read from the current state.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported

import com.syrinia.core.bus.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.MutableEventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.media.MediaRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploader
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ExportedHighlightViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val reelUploader: ReelUploader,
    private val aiCutManager: AICutManager,
    private val mediaRepo: MediaRepo,
    private val userSession: UserSession
) : ReduxViewModel<ExportedHighlightViewState>(
    ExportedHighlightViewState(
        cutId = savedStateHandle.get<Long>(KEY_CUT_ID) ?: 0L
    )
) {

    companion object {
        const val KEY_CUT_ID = "cutId"
    }

    /**
     * Non-null only once the init load has completed; publish requires it.
     */
    var entity: AICutEntity? = null

    private val mutableEvents: MutableEventQueue<ExportedHighlightEvent> = mutableEventQueue<ExportedHighlightEvent>()
    /**
     * Read-only view of the same queue, so only this view model can push events.
     */
    val eventQueue: EventQueue<ExportedHighlightEvent> = mutableEvents

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // A missing cut ends the load and leaves the state at its defaults.
            val entity = aiCutManager.getAICutEntityByCutId(state.value.cutId) ?: run {
                this@ExportedHighlightViewModel.entity = null
                return@launch
            }

            // A null URI, an unresolved path or missing metadata throws here, so the state is not updated and entity
            // stays null.
            val videoPath = mediaRepo.getVideoPath(entity.finalVideoUri!!)
            val videoMeta = mediaRepo.getVideoMetadata(File(videoPath!!))
            setState {
                copy(
                    videoPath = entity.finalVideoUri,
                    gameId = entity.submitGameId,
                    videoRatio = videoMeta!!.ratio
                )
            }

            this@ExportedHighlightViewModel.entity = entity
        }

        viewModelScope.launch(defaultErrorHandler) {
            // Runs alongside the load above; each emitted user state replaces userState.
            collectAndSetState(userSession.userStateFlow()) { userState ->
                copy(userState = userState)
            }
        }
    }


    fun publish() {
        // BLOCK: if uploading
        if (reelUploader.isUploading) {
            mutableEvents.push(ExportedHighlightEvent.OnReelUploadingLock)
            return
        }

        // Validate and request upload
        viewModelScope.launch(defaultErrorHandler) {
            val entity = requireNotNull(this@ExportedHighlightViewModel.entity)

            // Each fail reason maps to exactly one event, and only NONE requests an upload.
            when (reelUploader.validateForPublish(entity)) {
                ReelUploader.FailReason.NONE -> {
                    reelUploader.requestUpload(entity)
                    mutableEvents.push(ExportedHighlightEvent.OnRequested)
                }
                ReelUploader.FailReason.DURATION_EXCEEDED_LIMIT -> {
                    mutableEvents.push(ExportedHighlightEvent.OnReelDurationTooLong)
                }
                ReelUploader.FailReason.ALREADY_PUBLISHED -> {
                    mutableEvents.push(ExportedHighlightEvent.OnReelDuplicated)
                }
                ReelUploader.FailReason.VIDEO_ERROR -> {
                    mutableEvents.push(ExportedHighlightEvent.OnReelError)
                }
            }
        }
    }

    /** Logs which sharing app the exported highlight goes to. */
    fun onSharingOptionSelected(option: String) {
        // gameId is still null here if the load has not yet set it, and cutId is sent as text.
        Analytics.logClickShareHighlight(state.value.gameId, state.value.cutId.toString(), option)
    }
}
