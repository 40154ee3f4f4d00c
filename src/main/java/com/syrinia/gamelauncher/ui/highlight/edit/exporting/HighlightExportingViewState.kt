/*
 * Holds the state of one highlight export: the cut id, source video path, segments and metadata,
 * with progress starting at 0 and no error.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exporting

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import kotlinx.collections.immutable.ImmutableList

data class HighlightExportingViewState(
    val cutId: Long,
    val videoPath: String,
    val segments: ImmutableList<EditableSegmentObject>,
    val metadata: VideoMetadata,
    val progressPercentage: Int = 0,
    val hasError: Boolean = false,
)
