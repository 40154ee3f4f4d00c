/*
 * Holds the immutable Compose screen state for choosing segments of one cut's video. It carries
 * the segment list, the video source, premium flags and the loading and error flags, and it
 * derives the selected subset and the total count from the list.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import androidx.compose.runtime.Immutable

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class HighlightSelectSegmentViewState(
    val cutId: Long,
    val editableSegments: ImmutableList<EditableSegmentObject> = persistentListOf(),
    val videoPath: String? = null,
    val videoMetadata: VideoMetadata? = null,
    val isPremium: Boolean = false,
    val requirePremium: Boolean = false,
    val hasError: Boolean = false,
    val isLoading: Boolean = true,

) {
    /**
     * Computed in the constructor, so each copy() recomputes it; as a body property it is left out
     * of equals and toString.
     */
    val selectedSegments: List<EditableSegmentObject> = editableSegments.filter {
        it.selected
    }

    val totalSegmentCount: Int = editableSegments.size
}
