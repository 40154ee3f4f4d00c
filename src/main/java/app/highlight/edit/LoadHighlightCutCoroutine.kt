/*
 * Loads one AI cut for the view model's entityId and publishes it to the view state, using the
 * loading and error flags around the work. The AI cut manager, video DAO and media repository are
 * all reached through the view model. If the entity or its cutId is missing, the load stops in an
 * error state. Otherwise the code reads the editable segments, checks whether the original video
 * file is on disk, reads metadata for the final video, and writes everything in one final state
 * update.
 */
package app.highlight.edit

import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewModel
import java.io.File
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class LoadHighlightCutCoroutine(
    private val viewModel: HighlightAnalysisResultViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hasError is reset here so a retry does not keep showing an earlier failure while it
        // loads.
        viewModel.setState {
            copy(
                isLoading = true,
                hasError = false)
        }


        // Both early exits set isLoading false and hasError true. The return inside run leaves
        // invoke itself, so nothing after it runs.
        val aiCut = viewModel.aiCutManager
            .getAICutEntity(viewModel.entityId) ?: run {
                viewModel.setState { copy(isLoading = false, hasError = true) }
                return
            }

        val cutId = aiCut.cutId ?: run {
            viewModel.setState { copy(isLoading = false, hasError = true) }
            return
        }

        // Get original video info
        val originalVideo = viewModel.videoDao.getVideoEntity(aiCut.originalVideoId)
        val originalVideoPath = originalVideo?.videoUri?.let { uri ->
            viewModel.mediaRepo.getVideoPath(uri)
        }

        Timber.d("originalVideoPath: $originalVideoPath")

        // videoExists is false if the video entity, its uri or the resolved path is missing, or if
        // no file exists at that path.
        val videoExists = originalVideoPath != null && File(originalVideoPath).exists()
        val segments = viewModel.aiCutManager.getEditableHighlightSegments(cutId)
        // finalVideoUri is used directly as a file path. A null uri leaves videoMetadata null.
        val videoMetadata = aiCut.finalVideoUri?.let { uri ->
            val file = File(uri)
            viewModel.mediaRepo.getVideoMetadata(file)
        }

        // hasError is left out of this copy, so it keeps the false value set at the start.
        viewModel.setState {
            copy(
                aiCutEntity = aiCut,
                editableSegments = segments.toImmutableList(),
                videoMetadata = videoMetadata,
                videoExists = videoExists,
                isLoading = false,
            )
        }
    }
}
