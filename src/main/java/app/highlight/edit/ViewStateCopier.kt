/*
 * Builds the updater that replaces a HighlightAnalysisResultViewState once loading is done,
 * swapping in the segments, AI cut, metadata and existence flag, and clearing isLoading.
 */
package app.highlight.edit

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState
import kotlinx.collections.immutable.toPersistentList

/**
 * Copies a view state with the loaded items, AI cut and video metadata.
 */
class ViewStateCopier(
    val items: List<*>,
    val aiCut: AICutEntity,
    val videoMetadata: VideoMetadata,
    val videoExists: Boolean,
) : (HighlightAnalysisResultViewState) -> HighlightAnalysisResultViewState {
    /**
     * copy fills the first four parameters by position, so reordering the state's fields would
     * misassign these values. Only isLoading is passed by name.
     */
    override fun invoke(state: HighlightAnalysisResultViewState): HighlightAnalysisResultViewState =
        state.copy((items as List<EditableSegmentObject>).toPersistentList(), aiCut, videoMetadata, videoExists, isLoading = false)
}
