/*
 * Immutable snapshot of the highlight result screen: segments, optional AI cut, metadata and user
 * state, with flags; a default state starts loading.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.core_repo.user.UserState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class HighlightAnalysisResultViewState(
    val editableSegments: ImmutableList<EditableSegmentObject> = persistentListOf(),
    val aiCutEntity: AICutEntity? = null,
    val videoMetadata: VideoMetadata? = null,
    val videoExists: Boolean = false,
    val title: String = "",
    val hasError: Boolean = false,
    val isLoading: Boolean = true,
    val userState: UserState? = null
) {
    /**
     * Counts are fixed at construction, so copy() recomputes them; three segments with two
     * selected give 3 and 2.
     */
    val totalSegmentCount = editableSegments.count()
    val selectedSegmentCount = editableSegments.count { it.selected }
}
