/*
 * Loads a highlight cut into the editor view model. It marks the state, fetches the cut entity and
 * its editable segments by the state's cutId, resolves the original video's path and metadata,
 * then waits for the loaded signal before publishing the final state. It reads viewModel.state
 * afresh at each step and assigns aiCutEntity directly. A missing cut or video URI throws
 * IllegalArgumentException and an empty segment list throws IllegalStateException, so on any of
 * these the final setState never runs.
 */
package app.ui.callbacks8

import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import app.ui.lambdas4.SwitchFunction1
import app.ui.callbacks3.LoginGatedEditorAction
import kotlinx.coroutines.CoroutineScope
import java.io.File

class LoadHighlightCutCoroutine(private val viewModel: HighlightEditorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { SwitchFunction1(7)(this) as HighlightEditorViewState }
        val cutEntity = viewModel.aiCutManager.getAICutEntityByCutId((viewModel.state.value as HighlightEditorViewState).cutId)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        viewModel.aiCutEntity = cutEntity
        val editableSegment = viewModel.aiCutManager.getEditableHighlightSegments((viewModel.state.value as HighlightEditorViewState).cutId)
        if (editableSegment.isEmpty()) {
            throw IllegalStateException("no segments".toString())
        } else {
            val segments = editableSegment
            val originalVideo = viewModel.videoDao.getVideoEntity(cutEntity.originalVideoId)
            val videoUri = originalVideo?.videoUri
                ?: throw IllegalArgumentException("Required value was null.".toString())
            val videoPath = viewModel.mediaRepo.getVideoPath(videoUri)
            // Stays null when the path cannot be resolved or no metadata is found, and the final
            // state is then built with null metadata.
            var metadata: VideoMetadata? = null
            if (videoPath != null) {
                val videoMetadata = viewModel.mediaRepo.getVideoMetadata(File(videoPath))
                if (videoMetadata != null) {
                    // The copy replaces the first constructor property with the state's durationMs
                    // and keeps the rest of the file's metadata.
                    metadata = videoMetadata.copy((viewModel.state.value as HighlightEditorViewState).durationMs)
                }
            }
            // The final state is set only after loaded completes. aiCutEntity is
            // already assigned by then.
            viewModel.loaded.await()
            viewModel.setState { LoginGatedEditorAction(1, segments, cutEntity, videoPath, metadata)(this) as HighlightEditorViewState }
        }
    }
}
