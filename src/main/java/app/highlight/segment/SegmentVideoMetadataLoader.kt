/*
 * Loads the source video for the current cut into the view state.
 */
package app.highlight.segment

import app.ui.lambdas7.MultiCaseStateMapper
import app.compose2.ReelSelectionLambda
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewModel
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import java.io.File

internal class SegmentVideoMetadataLoader(
    private val viewModel: HighlightSelectSegmentViewModel,
) {
    /**
     * First updates state through `MultiCaseStateMapper` in mode 1. It then looks up the AI cut by
     * `cutId`, the original video entity, its file path and its metadata.
     */
    suspend fun load() {
        viewModel.setState { MultiCaseStateMapper(1)(this) as HighlightSelectSegmentViewState }
        // A missing cut or video entity returns silently, leaving only the first state update
        // applied.
        val aiCutEntity = viewModel.aiCutManager.getAICutEntityByCutId(viewModel.state.value.cutId)
            ?: return
        val videoEntity = viewModel.videoDao.getVideoEntity(aiCutEntity.originalVideoId)
            ?: return
        val mediaRepo = viewModel.mediaRepo
        // Unlike the lookups above, a missing path or missing metadata throws instead of
        // returning.
        val videoPath = mediaRepo.getVideoPath(videoEntity.videoUri)
            ?: throw IllegalStateException("video path null")
        val metadata = mediaRepo.getVideoMetadata(File(videoPath))
            ?: throw IllegalStateException("video path null")
        viewModel.setState { ReelSelectionLambda(2, videoPath, metadata)(this) as HighlightSelectSegmentViewState }
    }
}
