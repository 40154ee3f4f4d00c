/*
 * Bundles the inputs for exporting a highlight cut as navigation arguments: source video, chosen
 * segments, metadata, and optional text overlay, crop and music.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exporting

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig

/**
 * Only cutId, videoPath, selectedSegments and metadata must be passed; the rest default to null,
 * 0f or ORIGINAL.
 */
data class HighlightExportingScreenNavArgs(
  val cutId: Long,
  val videoPath: String,
  val selectedSegments: Array<EditableSegmentObject>,
  val metadata: VideoMetadata,
  val overlayTextImagePath: String? = null,
  val overlayTextOffsetX: Float = 0f,
  val overlayTextOffsetY: Float = 0f,
  val cropRatio: EditorConfig.CropRatio = EditorConfig.CropRatio.ORIGINAL,
  val musicUrl: String? = null,
)
